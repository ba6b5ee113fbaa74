package com.zy.zh.zyzh.view.tree.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter over a tree of Nodes: it links the nodes by their parent ids, keeps them in tree
 * order (each node followed by its subtree), shows the nodes whose parents are all expanded, each
 * indented by its level, and folds or unfolds a node when its row is tapped. Nodes above
 * defaultExpandLevel start expanded. Checking a node checks its subtree, and a parent is checked
 * exactly when all its children are.
 */
public abstract class TreeListViewAdapter extends BaseAdapter {
    protected final Context mContext;
    protected final LayoutInflater mInflater;
    /**
     * Every node, in tree order.
     */
    protected final List<Node> mAllNodes;
    /**
     * The nodes shown.
     */
    protected List<Node> mNodes;

    @SuppressWarnings("unchecked")
    public TreeListViewAdapter(ListView mTree, Context context, List<Node> datas, int defaultExpandLevel) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mAllNodes = sortedNodes(datas, defaultExpandLevel);
        mNodes = visibleNodes();
        mTree.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                expandOrCollapse(position - ((ListView) parent).getHeaderViewsCount());
            }
        });
    }

    @SuppressWarnings("unchecked")
    private static List<Node> sortedNodes(List<Node> datas, int defaultExpandLevel) {
        List<Node> nodes = new ArrayList<>(datas);
        for (Node n : nodes) {
            n.parent = null;
            n.children.clear();
        }
        for (Node child : nodes) {
            for (Node parent : nodes) {
                if (child != parent && parent.getId() != null && parent.getId().equals(child.getpId())) {
                    child.parent = parent;
                    parent.children.add(child);
                    break;
                }
            }
        }
        List<Node> result = new ArrayList<>();
        for (Node n : nodes) {
            if (n.isRoot()) {
                addSubtree(result, n, defaultExpandLevel);
            }
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    private static void addSubtree(List<Node> result, Node node, int defaultExpandLevel) {
        result.add(node);
        node.setExpand(node.getLevel() < defaultExpandLevel);
        for (Object child : node.children) {
            addSubtree(result, (Node) child, defaultExpandLevel);
        }
        node.updateIcon();
    }

    private List<Node> visibleNodes() {
        List<Node> result = new ArrayList<>();
        for (Node n : mAllNodes) {
            if (n.isRoot() || n.isParentExpand()) {
                result.add(n);
            }
        }
        return result;
    }

    /**
     * Folds or unfolds the shown node at position, when it has children.
     */
    public void expandOrCollapse(int position) {
        if (position < 0 || position >= mNodes.size()) {
            return;
        }
        Node n = mNodes.get(position);
        if (!n.children.isEmpty()) {
            n.setExpand(!n.isExpand());
            mNodes = visibleNodes();
            notifyDataSetChanged();
        }
    }

    public List<Node> getAllNodes() {
        return mAllNodes;
    }

    /**
     * Checks or unchecks node with its subtree, then brings the parents above in line.
     */
    public void setChecked(Node node, boolean checked) {
        setChildChecked(node, checked);
        Node parent = node.parent;
        while (parent != null) {
            boolean all = true;
            for (Object child : parent.children) {
                all &= ((Node) child).isChecked();
            }
            parent.setChecked(all);
            parent = parent.parent;
        }
        notifyDataSetChanged();
    }

    /**
     * Checks or unchecks node and all nodes below it.
     */
    public void setChildChecked(Node node, boolean checked) {
        node.setChecked(checked);
        for (Object child : node.children) {
            setChildChecked((Node) child, checked);
        }
    }

    @Override
    public int getCount() {
        return mNodes.size();
    }

    @Override
    public Object getItem(int position) {
        return mNodes.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Node node = mNodes.get(position);
        convertView = getConvertView(node, position, convertView, parent);
        int indent = (int) (node.getLevel() * 30 * mContext.getResources().getDisplayMetrics().density / 2);
        convertView.setPadding(indent, 3, 3, 3);
        return convertView;
    }

    public abstract View getConvertView(Node node, int position, View convertView, ViewGroup parent);
}
