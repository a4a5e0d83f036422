/* Stand-in for a resource of the maker's content service: a picture or an article. */
package stark.common.bean;

import java.io.Serializable;

public class StkResBean implements Serializable {
    private final String name, thumbUrl, content;
    private boolean selected;

    public StkResBean(String name, String thumbUrl, String content) {
        this.name = name;
        this.thumbUrl = thumbUrl;
        this.content = content;
    }

    public String getName() {
        return name;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public String getContent() {
        return content;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
