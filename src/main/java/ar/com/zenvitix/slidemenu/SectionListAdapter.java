/*
 * Feeds a list of Section groups, each holding SectionItem children, into an ExpandableListView.
 * Groups render as a title row, and children render as a label with an optional icon. A child's id
 * is its SectionItem's own id, which the fragment's click listener switches on to pick a screen,
 * while a group's id is just its position. Icons are kept as drawable names and are resolved at
 * bind time by getDrawableByName.
 */
package ar.com.zenvitix.slidemenu;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;

import ar.com.zenvitix.R;
import ar.com.zenvitix.utils.RobotoTextView;

import java.util.List;

public class SectionListAdapter extends BaseExpandableListAdapter {


    private List<Section> sections;
    private LayoutInflater inflater;
    private Context context;

    public SectionListAdapter(Context context, List<Section> sections) {
        this.sections = sections;
        this.inflater = LayoutInflater.from(context);
        this.context = context;
    }


    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return sections.get(groupPosition).getSectionItems().get(childPosition);
    }

    /**
     * Returns the id the item was created with, not its position, so an item added with id 202
     * reports 202 whatever row it sits in.
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return sections.get(groupPosition).getSectionItems().get(childPosition).getId();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return (sections.get(groupPosition).getSectionItems().size());
    }

    @Override
    public Object getGroup(int groupPosition) {
        return (sections.get(groupPosition));
    }

    @Override
    public int getGroupCount() {
        return (sections.size());
    }

    /**
     * Group ids are plain positions, while child ids are item ids; hasStableIds below declares
     * both stable.
     */
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A recycled row is reused when the list supplies one, and the layout is inflated only
        // otherwise; the title is set on every call because a recycled row still shows the
        // previous group's text.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.slidingmenu_sectionview, parent, false);
        }

        RobotoTextView title = (RobotoTextView) convertView.findViewById(R.id.slidingmenu_section_title);
        title.setText(((Section) getGroup(groupPosition)).getTitle());

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.slidingmenu_sectionitem, parent, false);
        }

        SectionItem sectionItem = sections.get(groupPosition).getSectionItems().get(childPosition);

        RobotoTextView label = (RobotoTextView) convertView.findViewById(R.id.slidingmenu_sectionitem_label);
        label.setText(sectionItem.getTitle());

        ImageView icon = (ImageView) convertView.findViewById(R.id.slidingmenu_sectionitem_icon);

        // Both branches set the image, so a recycled row never keeps the icon of the item it
        // showed before; a null icon name leaves the slot empty.
        if (sectionItem.getIcon() != null) {
                icon.setImageDrawable(getDrawableByName(sectionItem.getIcon(), context));
        } else {
                icon.setImageDrawable(null);
        }

        return convertView;

    }


    /**
     * Get drawable from drawables folder, falling back to "dot_invisible" when not found.
     * @param name file name.
     * @param context context.
     * @return drawable.
     */
    public static Drawable getDrawableByName(String name, Context context) {
        // getIdentifier returns 0 when the app package has no drawable with that name, and that
        // selects the fallback branch, so an unknown name shows dot_invisible. The fallback itself
        // must exist, because getDrawable with id 0 throws Resources.NotFoundException.
        int resourceId = context.getResources().getIdentifier(name, "drawable",
                context.getPackageName());
        if (resourceId == 0) {
            int nopic = context.getResources().getIdentifier
                    ("dot_invisible",
                            "drawable",
                            context.getPackageName());
            return context.getResources().getDrawable(nopic);
        } else {
            return context.getResources().getDrawable(resourceId);
        }
    }

}
