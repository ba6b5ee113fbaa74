package com.zy.zh.zyzh.view.tree.view;

import java.util.ArrayList;
import java.util.List;

/**
 * One row of a tree list: its id and its parent's id (a parent id no node has makes a root), the
 * name shown, the thing it stands for (a community or door role id) and its checked and expanded
 * state. The tree adapter links parents and children and works out the level (0 for roots) and
 * the icon: iconExpand or iconNoExpand for a node with children, -1 (no icon) for a leaf.
 */
public class Node<T, B> {
    private final T id;
    private final T pId;
    private final String name;
    private final B deviceId;
    private boolean isChecked;
    private boolean isExpand;
    private int icon = -1;
    public int iconExpand = -1;
    public int iconNoExpand = -1;
    Node<T, B> parent;
    final List<Node<T, B>> children = new ArrayList<>();

    public Node(T id, T pId, String name, B deviceId) {
        this.id = id;
        this.pId = pId;
        this.name = name;
        this.deviceId = deviceId;
    }

    T getId() {
        return id;
    }

    T getpId() {
        return pId;
    }

    public String getName() {
        return name;
    }

    public B getDeviceId() {
        return deviceId;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public boolean isExpand() {
        return isExpand;
    }

    /**
     * Folding a node folds its whole subtree.
     */
    void setExpand(boolean expand) {
        isExpand = expand;
        if (!expand) {
            for (Node<T, B> child : children) {
                child.setExpand(false);
            }
        }
        updateIcon();
    }

    public int getIcon() {
        return icon;
    }

    void updateIcon() {
        icon = children.isEmpty() ? -1 : (isExpand ? iconExpand : iconNoExpand);
    }

    /**
     * 0 for a root, one more per parent above.
     */
    public int getLevel() {
        return parent == null ? 0 : parent.getLevel() + 1;
    }

    boolean isRoot() {
        return parent == null;
    }

    boolean isParentExpand() {
        return parent == null || (parent.isExpand() && parent.isParentExpand());
    }
}
