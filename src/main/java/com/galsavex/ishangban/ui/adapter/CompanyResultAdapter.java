/*
 * Shows company search results as a plain list of names and binds the user's account to the
 * company whose row is tapped. BaseListAdapter provides items, inflation of item_company and
 * holder creation, and onBindViewHolder only sets the name. Each holder's click subscription takes
 * the entity at the row's current layout position. It then sends a CompanyRequest for the stored
 * user id through the search activity's manager and reports progress and success on that activity.
 * setActivity must be called before any click.
 */
package com.galsavex.ishangban.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Parcelable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galsavex.ishangban.App;
import com.galsavex.ishangban.R;
import com.galsavex.ishangban.data.entity.CompanyEntity;
import com.galsavex.ishangban.data.request.CompanyRequest;
import com.galsavex.ishangban.ui.BaseListAdapter;
import com.galsavex.ishangban.ui.activity.funcs.CompanySearchActivity;
import com.galsavex.ishangban.util.DialogUtils;

import java.util.List;

public class CompanyResultAdapter extends BaseListAdapter<CompanyEntity> {

    /**
     * An inner class rather than a static one, so the click handler can read the adapter's items
     * and activity.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_company_name)
        TextView mCompanyName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            com.jakewharton.rxbinding.view.RxView.clicks(itemView).subscribe(new rx.functions.Action1<Void>() {
                @Override
                public void call(Void value) {
                    // The position is read at click time, so it reflects the row's place in the
                    // latest layout. The size check skips the click when items no longer reach
                    // that position.
                    if (items != null && items.size() > getLayoutPosition()) {

                        CompanyRequest companyRequest = new CompanyRequest();
                        // The id is sent as text; for example, id 42 becomes "42".
                        companyRequest.setCompanyId(String.valueOf(items.get(getLayoutPosition()).getId()));


                        // The start callback shows showLoading3 and the complete callback hides
                        // it. All listeners are attached before requestCompany issues the call.
                        activity.getManager().setOnCompleteListener(new rx.functions.Action0() {
                            @Override
                            public void call() {
                                activity.dismissLoading();
                            }
                        }).setOnStartListener(new rx.functions.Action0() {
                            @Override
                            public void call() {
                                activity.showLoading3();
                            }
                        }).setDataListener(new rx.functions.Action1<Parcelable>() {
                            @Override
                            public void call(Parcelable value) {
                                // RESULT_OK is what the activity returns to its caller when it
                                // finishes, and the message reports that the company was bound.
                                activity.setResult(Activity.RESULT_OK);
                                DialogUtils.showMessage(activity, "绑定公司成功");
                            }
                        }).requestCompany(App.getInstance().getPreferencesHelper().getUserId(), companyRequest);
                    }
                }
            });
        }
    }

    /**
     * Set through setActivity and null until then.
     */
    private CompanySearchActivity activity;

    public CompanyResultAdapter(Context context, List<CompanyEntity> items, RecyclerView recyclerView) {
        super(context, items, recyclerView);
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_company;
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    public void setActivity(CompanySearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Positions past the end of items leave the row as it was.
        if (items != null && items.size() > position) {
            ViewHolder viewHolder = (ViewHolder) holder;
            CompanyEntity companyEntity = items.get(position);
            viewHolder.mCompanyName.setText(companyEntity.getName());
        }
    }
}
