package core.main.widget.keyboard;

public interface KeyboardHeightListener {
    /** height: of the soft keyboard in pixels, 0 when it is closed; orientation: the screen's. */
    void onKeyboardHeightChanged(int height, int orientation);
}
