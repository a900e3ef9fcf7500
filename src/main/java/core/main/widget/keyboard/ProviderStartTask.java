package core.main.widget.keyboard;

/** Starts the provider's measuring once its root view is laid out. */
public class ProviderStartTask implements Runnable {
    private final KeyboardHeightProvider provider;

    public ProviderStartTask(KeyboardHeightProvider provider) {
        this.provider = provider;
    }

    @Override
    public void run() {
        provider.rootView.getViewTreeObserver().addOnGlobalLayoutListener(provider);
    }
}
