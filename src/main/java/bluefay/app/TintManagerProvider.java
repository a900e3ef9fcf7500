package bluefay.app;

/** An activity whose status bar its pages tint. */
public interface TintManagerProvider {
    TintManager getTintManager();
}
