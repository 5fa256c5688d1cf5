/*
 * Shows the premium offer under the title from the "title" extra and logs the "catname" and
 * "fromPage" extras. The buy button runs the purchase.
 */
package com.seltavik.ld.dict.archit.ui.activities;

import android.os.Bundle;
import android.widget.Toast;

import com.seltavik.ld.dict.activity.BaseToolbarActivity;
import com.seltavik.ld.dict.commerce.R;
import com.seltavik.ld.dict.helper.AnalyticsHelper;
import com.seltavik.ld.dict.stub.Billing;

/**
 * The premium offer. Buying goes through the store's billing; only a paid purchase makes the
 * user premium ("ispremium").
 */
public class PremiumActivity extends BaseToolbarActivity {

    private static final String PRODUCT_ID = "premium";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_premium);
        setupToolbar(getIntent().getStringExtra("title"), null, null, true);
        AnalyticsHelper.getInstance(this).logEvent(getIntent().getStringExtra("catname") + " from " + getIntent().getStringExtra("fromPage"));
        findViewById(R.id.premium_buy).setOnClickListener(v -> {
            // Only a true result stores ispremium and closes the screen. On false the user stays
            // here with a toast and can try again.
            if (Billing.purchase(PRODUCT_ID)) {
                getSharedPreferences("myPref", MODE_PRIVATE).edit().putBoolean("ispremium", true).apply();
                finish();
            } else {
                Toast.makeText(this, R.string.purchase_not_completed, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
