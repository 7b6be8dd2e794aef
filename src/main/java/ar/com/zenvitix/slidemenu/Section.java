package ar.com.zenvitix.slidemenu;

import java.util.ArrayList;
import java.util.List;

/**
 * A group of the side menu: a title and its entries, in the order they were added.
 */
public class Section {

    private String title;
    private List<SectionItem> sectionItems = new ArrayList<SectionItem>();

    public Section(String title) {
        this.title = title;
    }

    /**
     * @param id   the MenuLateralValores value that onChildClick switches on
     * @param title text of the row
     * @param icon drawable name, resolved by SectionListAdapter.getDrawableByName
     */
    public void addSectionItem(long id, String title, String icon) {
        sectionItems.add(new SectionItem(id, title, icon));
    }

    public String getTitle() {
        return title;
    }

    public List<SectionItem> getSectionItems() {
        return sectionItems;
    }
}
