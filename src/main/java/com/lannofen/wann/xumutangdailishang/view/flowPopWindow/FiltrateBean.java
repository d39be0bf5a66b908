/*
 * Data holder for one filter group: a type name and a list of choices. Each choice carries an id,
 * a display value and a selected flag. FlowPopWindow reads the values and writes the flags.
 */
package com.lannofen.wann.xumutangdailishang.view.flowPopWindow;

import java.util.List;

/**
 * One group of the filter popup: its name and its choices.
 */
public class FiltrateBean {

    private String typeName;
    private List<Children> children;

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public List<Children> getChildren() {
        return children;
    }

    public void setChildren(List<Children> children) {
        this.children = children;
    }

    /**
     * One choice of a group; value is the text on its tag.
     */
    public static class Children {
        private String id;
        private String value;
        /**
         * Set and cleared by FlowPopWindow's tag taps and its reset button, so it holds the user's
         * current choice.
         */
        private boolean selected;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
