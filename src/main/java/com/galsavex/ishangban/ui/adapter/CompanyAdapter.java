/*
 * Lists companies grouped into titled sections with sticky headers, and binds the user's account
 * to a tapped company. Each CompanyGroup in groups becomes one section: its header shows the group
 * title and its rows show company names. Binding a row stores the company id as a view tag. A
 * click reads that tag, builds a CompanyRequest and runs bindCompany, which drives the activity's
 * request manager and its loading and result UI. setActivity must therefore be called before any
 * row is clicked.
 */
package com.galsavex.ishangban.ui.adapter;

import android.app.Activity;
import android.os.Parcelable;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galsavex.ishangban.App;
import com.galsavex.ishangban.R;
import com.galsavex.ishangban.data.entity.CompanyEntity;
import com.galsavex.ishangban.data.request.CompanyRequest;
import com.galsavex.ishangban.ui.activity.funcs.CompanyListAactivity;
import com.galsavex.ishangban.util.DialogUtils;

import org.zakariya.stickyheaders.SectioningAdapter;

import java.util.ArrayList;
import java.util.List;

public class CompanyAdapter extends SectioningAdapter {

    /**
     * Section header holder; its one view is filled by ButterKnife.bind in the constructor. It is
     * an inner class like ItemHolder, which needs the enclosing adapter to call bindCompany.
     */
    class HeadHolder extends SectioningAdapter.HeaderViewHolder {

        @BindView(R.id.text_company_first)
        AppCompatTextView mTextCompanyFirst;

        public HeadHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class ItemHolder extends SectioningAdapter.ItemViewHolder {

        @BindView(R.id.text_company_name)
        TextView mTextCompanyName;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The click subscription is made once per holder, not per bind. It therefore reads the
            // company id from the item view's tag at click time instead of capturing an entity.
            com.jakewharton.rxbinding.view.RxView.clicks(itemView).subscribe(new rx.functions.Action1<Void>() {
                @Override
                public void call(Void value) {
                    // Rows with no id tag ignore the click.
                    if (itemView.getTag(R.string.tag_data) != null) {
                        CompanyRequest companyRequest = new CompanyRequest();
                        // onBindItemViewHolder stores the id boxed as a Long, and any other tag
                        // type would fail this cast. For example, id 42 is sent as the string
                        // "42".
                        companyRequest.setCompanyId(String.valueOf((Long) (itemView.getTag(R.string.tag_data))));

                        bindCompany(App.getInstance().getPreferencesHelper().getUserId(), companyRequest);
                    }
                }
            });
        }
    }

    /**
     * One section: a header title and the companies shown beneath it. The list starts empty and is
     * filled by whoever builds the groups.
     */
    public static class CompanyGroup {
        public String title;
        public List<CompanyEntity> companies;

        public CompanyGroup(String title) {
            this.title = title;
            companies = new ArrayList<>();
        }
    }

    /**
     * Read by every section and item callback. A null list makes the adapter report no sections.
     */
    private List<CompanyGroup> groups;
    private CompanyListAactivity activity;

    public CompanyAdapter(List<CompanyGroup> groups) {
        this.groups = groups;
    }

    /**
     * Registers three callbacks on the activity's manager before starting the request. The start
     * callback shows the loading indicator, the complete callback hides it, and the data callback
     * sets RESULT_OK and shows a success message. The chain ends in requestCompany, so all three
     * listeners are registered before the request is made.
     */
    private void bindCompany(long userId, CompanyRequest request) {

        activity.getManager().setOnCompleteListener(new rx.functions.Action0() {
            @Override
            public void call() {
                activity.dismissLoading();
            }
        }).setOnStartListener(new rx.functions.Action0() {
            @Override
            public void call() {
                activity.showLoading2();
            }
        }).setDataListener(new rx.functions.Action1<Parcelable>() {
            @Override
            public void call(Parcelable value) {
                activity.setResult(Activity.RESULT_OK);
                // The message tells the user that binding the company succeeded.
                DialogUtils.showMessage(activity, "绑定公司成功");
            }
        }).requestCompany(userId, request);

    }

    @Override
    public int getNumberOfSections() {
        // A null groups list counts as zero sections.
        return groups == null ? 0 : groups.size();
    }

    @Override
    public int getNumberOfItemsInSection(int section) {
        // Reports zero for a null groups list or for a group whose companies list is null.
        return groups == null || groups.size() < section || groups.get(section).companies == null ? 0 : groups.get(section).companies.size();
    }

    @Override
    public SectioningAdapter.HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent, int headerType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_company_head, parent, false);
        return new HeadHolder(view);
    }

    @Override
    public void onBindHeaderViewHolder(SectioningAdapter.HeaderViewHolder head, int section, int headerType) {
        // The header text is left unchanged when section is past the end of groups.
        super.onBindHeaderViewHolder(head, section, headerType);
        if (groups != null && groups.size() > section) {
            CompanyGroup group = groups.get(section);
            ((HeadHolder) head).mTextCompanyFirst.setText(group.title);
        }

    }

    @Override
    public SectioningAdapter.ItemViewHolder onCreateItemViewHolder(ViewGroup parent, int itemType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_company, parent,
                false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindItemViewHolder(SectioningAdapter.ItemViewHolder itemViewHolder, int section, int offset, int headerType) {
        super.onBindItemViewHolder(itemViewHolder, section, offset, headerType);

        if (groups != null && groups.size() > section) {
            CompanyGroup group = groups.get(section);
            // Nothing is written to the row when either the section or the offset is out of range.
            // Otherwise the name is shown and the company id is stored under tag_data for the
            // click handler.
            if (group.companies != null && group.companies.size() > offset) {

                ((ItemHolder) itemViewHolder).mTextCompanyName.setText(group.companies.get(offset).getName());
                ((ItemHolder) itemViewHolder).itemView.setTag(R.string.tag_data, group.companies.get(offset).getId());
            }
        }
    }

    @Override
    public boolean doesSectionHaveFooter(int section) {
        // Sections consist of a header and rows only, with no footer.
        return false;
    }

    @Override
    public boolean doesSectionHaveHeader(int section) {
        // Every section gets a header, which is built by onCreateHeaderViewHolder and titled by
        // onBindHeaderViewHolder.
        return true;
    }

    /**
     * Must be set before a row is clicked, because bindCompany uses this activity for the manager,
     * the loading indicator and the result.
     */
    public void setActivity(CompanyListAactivity activity) {
        this.activity = activity;
    }
}
