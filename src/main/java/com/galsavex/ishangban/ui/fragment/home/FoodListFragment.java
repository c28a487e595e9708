/*
 * Shows a menu as two linked lists: the parent list holds one category for each restaurant entity
 * returned by listFoods, and the child list holds all their foods flattened in order.
 * categoryOffsets records where each category's foods start in that flat list, so tapping a
 * category scrolls the child list there. onViewCreated builds both adapters and subscribes to
 * RxBus for CountHolder and CartUpdateEvent items delivered on the main thread. loadRestaurants
 * must come after it, because it notifies those adapters. Quantity changes edit food entities in
 * place and are posted back to the bus as OrderFoodBox.
 */
package com.galsavex.ishangban.ui.fragment.home;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.galsavex.ishangban.R;
import com.galsavex.ishangban.api.base.BaseSubscriber;
import com.galsavex.ishangban.api.impl.LifeApiClient;
import com.galsavex.ishangban.data.entity.FoodCategoryEntity;
import com.galsavex.ishangban.data.entity.FoodEntity;
import com.galsavex.ishangban.data.entity.OrderFoodEntity;
import com.galsavex.ishangban.data.entity.OrderFoodListEntity;
import com.galsavex.ishangban.data.entity.RestaurantEntity;
import com.galsavex.ishangban.events.CartUpdateEvent;
import com.galsavex.ishangban.events.CountHolder;
import com.galsavex.ishangban.events.OrderFoodBox;
import com.galsavex.ishangban.events.RxBus;
import com.galsavex.ishangban.ui.BaseFragment;
import com.galsavex.ishangban.ui.adapter.FoodAdapter;
import com.galsavex.ishangban.ui.adapter.FoodCategoryAdapter;
import com.galsavex.ishangban.ui.widget.LoadMoreRecyclerView;

import rx.android.schedulers.AndroidSchedulers;
import rx.Subscription;

import java.util.ArrayList;
import java.util.List;

public class FoodListFragment extends BaseFragment {
    @BindView(R.id.parent_recyclerView)
    LoadMoreRecyclerView mParentRecyclerView;
    @BindView(R.id.child_recyclerView)
    LoadMoreRecyclerView mChildRecyclerView;
    /**
     * foods, categories and categoryOffsets are handed to the adapters and filled together;
     * categoryOffsets has one entry for each category.
     */
    ArrayList<FoodEntity> foods = new ArrayList<>();
    ArrayList<FoodCategoryEntity> categories = new ArrayList<>();
    ArrayList<Integer> categoryOffsets = new ArrayList<>();
    FoodAdapter foodAdapter;
    FoodCategoryAdapter categoryAdapter;

    Subscription categorySubscription;
    Subscription quantitySubscription;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_food;
    }

    /**
     * Each call makes a new client, and its result replaces all three lists.
     */
    public void loadRestaurants(long restaurantId) {
        LifeApiClient apiClient = new LifeApiClient();
        apiClient.listFoods(restaurantId).subscribe(new BaseSubscriber<List<RestaurantEntity>>() {
            @Override
            public void hideLoading() {

            }

            @Override
            public void onResult(List<RestaurantEntity> o) {
                handleRestaurants(o);

            }

            private void handleRestaurants(List<RestaurantEntity> o) {
                categoryOffsets.clear();
                foods.clear();
                categories.clear();

                for (RestaurantEntity restaurantEntity : o) {
                    // The offset is taken before the foods are added, so it is the index of the
                    // category's first food. Example: restaurants with 3, 0 and 2 foods give
                    // offsets 0, 3 and 3, and five foods in all.
                    categoryOffsets.add(foods.size());
                    foods.addAll(restaurantEntity.getFoods());

                    FoodCategoryEntity category = new FoodCategoryEntity();
                    category.name = restaurantEntity.getName();
                    category.id = restaurantEntity.getId();
                    categories.add(category);
                }
                // The first category starts selected; an empty result leaves no category checked.
                if (categories.size() > 0) {
                    categories.get(0).isChecked = true;
                }

                foodAdapter.notifyDataSetChanged();
                categoryAdapter.notifyDataSetChanged();
            }
        });
    }

    public void refreshFoods() {
        foodAdapter.notifyDataSetChanged();
    }

    void scrollToCategory(int index) {
        // index is the category row, and its offset is the position of that category's first food
        // in the child list.
        mChildRecyclerView.smoothScrollToPosition(Math.min(categoryOffsets.get(index), foods.size()));
    }

    private void setupRecyclerView(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setHasFixedSize(true);
    }

    static void onCategoryError(Throwable error) {
    }

    void onCategoryChanged(CountHolder event) {

        // The count is used as the food row to redraw, not as a quantity.
        int position = event.getCount();
        foodAdapter.notifyItemChanged(position);
    }

    static void onQuantityError(Throwable error) {
    }

    void onQuantityChanged(CartUpdateEvent event) {
        // Three indices locate the entry: foodPosition in foods, listIndex in that food's order
        // lists, and foodIndex within that list; any of them out of range throws.
        OrderFoodListEntity orderFoodListEntity = foods.get(event.foodPosition).getOrderFoodLists().get(event.listIndex);
        OrderFoodEntity orderFoodEntity = orderFoodListEntity.orderFoods.get(event.foodIndex);

        // offset is the change from the old quantity, so selectedNum.count is adjusted rather than
        // reset. Example: old 2 and new 5 give offset 3, which is added to count; new 0 subtracts
        // 2.
        int offset = event.quantity - orderFoodEntity.quantity;
        orderFoodEntity.quantity = event.quantity;
        orderFoodEntity.selectedNum.count += offset;
        foodAdapter.notifyItemChanged(event.foodPosition);

        // Posted after the local update, so receivers see the new quantity.
        RxBus.getInstance().post(new OrderFoodBox(orderFoodEntity));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both subscriptions are created in onViewCreated, and this relies on that having run,
        // since a null field would throw here.
        if (!categorySubscription.isUnsubscribed()) {
            categorySubscription.unsubscribe();
        }
        if (!quantitySubscription.isUnsubscribed()) {
            quantitySubscription.unsubscribe();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // The lists are emptied before the adapters are rebuilt over them, so a recreated view
        // starts blank until loadRestaurants runs again.
        foods.clear();
        categories.clear();

        setupRecyclerView(mParentRecyclerView);
        setupRecyclerView(mChildRecyclerView);

        foodAdapter = new FoodAdapter(getActivity(), foods, mChildRecyclerView);
        categoryAdapter = new FoodCategoryAdapter(getActivity(), categories, mParentRecyclerView);
        categoryAdapter.setOnItemClickListener(CategoryClickAction.create(this));

        // Subscriptions left from a previous view are dropped before new ones are made, so each
        // bus event reaches this fragment only once.
        if (categorySubscription != null) {
            categorySubscription.unsubscribe();
        }
        if (quantitySubscription != null) {
            quantitySubscription.unsubscribe();
        }
        // observeOn moves delivery to the main thread, where the adapters are notified.
        categorySubscription = RxBus.getInstance().observe(CountHolder.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(CategoryChangedAction.create(this),
                        CategoryErrorAction.getInstance());

        quantitySubscription = RxBus.getInstance().observe(CartUpdateEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(QuantityChangedAction.create(this),
                        QuantityErrorAction.getInstance());

        mChildRecyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

    }
}
