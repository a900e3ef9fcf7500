package core.main.widget.keyboard;

/** Tells its listener the soft keyboard's height as the provider measures it. */
public class KeyboardHeightHelper {
    public KeyboardHeightProvider provider;
    public KeyboardHeightListener listener;

    public void setListener(KeyboardHeightListener listener) {
        this.listener = listener;
    }

    public void close() {
        if (provider != null) {
            provider.close();
            provider = null;
        }
        listener = null;
    }
}
