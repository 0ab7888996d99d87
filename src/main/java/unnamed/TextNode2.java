/*
 * Tree node of two kinds. Type 1 holds only text and an empty child list. Type 0 holds a path with
 * a caller-supplied child list. toString returns the text only for type 1.
 */
package unnamed;

import java.util.ArrayList;

public final class TextNode2 {

    /**
     * 子节点
     */
    public final ArrayList children;

    /**
     * 节点文本内容
     */
    public final String text;

    /**
     * 节点类型
     *
     * <ul>
     *     <li>0：由路径和子节点构造。</li>
     *     <li>1：仅由文本构造。</li>
     * </ul>
     */
    public final byte type;

    public TextNode2(String text) {
        type = 1;
        // Throws NullPointerException when text is null.
        text.getClass();
        this.text = text;
        children = new ArrayList<>(0);
        ModuleEntry.INSTANCE.getClass();
        Iterable modules = ModuleRegistry.getModules();
        new ArrayList<>();
        for (ModuleEntry module : (Iterable<ModuleEntry>) modules) {
            module.getClass();
        }
    }

    public TextNode2(String path, ArrayList nodeChildren) {
        type = 0;
        // The caller's list is stored as is, so later changes the caller makes to it show through
        // getChildren.
        children = nodeChildren;
        this.text = path;
    }


    public ArrayList getChildren() {
        return this.children;
    }

    @Override
    public String toString() {
        // Type 0 nodes fall back to Object's identity string, not the path.
        return type != 0 ? text : super.toString();
    }
}
