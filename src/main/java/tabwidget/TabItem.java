package tabwidget;

import android.os.Bundle;

/** One tab of the tab bar: its id (the tab's tag), text, icon and the class name of its page. */
public class TabItem {
    private final String id;
    private final String text;
    private final int icon;
    private final String pageClass;
    private final Bundle args;

    public TabItem(String id, String text, int icon, String pageClass, Bundle args) {
        this.id = id;
        this.text = text;
        this.icon = icon;
        this.pageClass = pageClass;
        this.args = args;
    }

    public String getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public int getIcon() {
        return icon;
    }

    public String getPageClass() {
        return pageClass;
    }

    public Bundle getArgs() {
        return args;
    }
}
