package ar.com.zenvitix.slidemenu;

/**
 * One entry of a side-menu Section. The id is a MenuLateralValores value.
 */
public class SectionItem {

    private long id;
    private String title;
    private String icon;

    public SectionItem(long id, String title, String icon) {
        this.id = id;
        this.title = title;
        this.icon = icon;
    }

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getIcon() {
        return icon;
    }
}
