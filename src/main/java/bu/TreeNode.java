/*
 * Holds one row of the clean result tree. The name, size text and level are fixed at construction.
 * The type, visibility, selection and an icon given by resource id or by path can change later.
 * Children are kept in order of addChild.
 */
package bu;

import java.util.ArrayList;
import java.util.List;

/** One row of the clean page's result tree: a category (level 0) or one of its items (level 1). */
public class TreeNode {
    private final String name;
    /**
     * The size is kept as the text it was given, not as a number.
     */
    private final String size;
    private final int level;
    private int type;
    private boolean visible;
    private boolean selected;
    private int iconId;
    private String iconPath;
    private final List<TreeNode> children = new ArrayList<>();

    public TreeNode(String name, String size, int level) {
        this.name = name;
        this.size = size;
        this.level = level;
    }

    public String getName() {
        return name;
    }

    public String getSize() {
        return size;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    public List<TreeNode> getChildren() {
        // Returns the list itself, not a copy, so changes made through it alter this node's
        // children.
        return children;
    }

    public void addChild(TreeNode child) {
        children.add(child);
    }
}
