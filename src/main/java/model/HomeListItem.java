package model;

/** One tool on the home list: its id (1 clean, 2 speed-up, ...), texts and the action it opens. */
public class HomeListItem {
    private final int id;
    private final String title;
    private final String subTitle;
    private final String action;

    public HomeListItem(int id, String title, String subTitle, String action) {
        this.id = id;
        this.title = title;
        this.subTitle = subTitle;
        this.action = action;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getAction() {
        return action;
    }
}
