package ads;

/**
 * Stand-in for the ad SDK's ad info (the ad, its source and its extras); the stand-in fills no
 * ad, so none is ever made.
 */
public class AdInfo<A, B, C> {
    public A ad;
    public B source;
    public C extra;
}
