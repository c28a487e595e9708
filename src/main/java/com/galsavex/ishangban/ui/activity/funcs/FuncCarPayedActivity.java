/*
 * Shows the fixed layout for a parking charge that has already been paid; its only member supplies
 * that layout id.
 */
package com.galsavex.ishangban.ui.activity.funcs;

import com.galsavex.ishangban.R;
import com.galsavex.ishangban.ui.BaseActivity;

public class FuncCarPayedActivity extends BaseActivity {
	
	@Override
	protected int getLayoutId() {
		return R.layout.activity_func_car_payed;
	}
}
