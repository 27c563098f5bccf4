// Stand-in for the house-ad library com.ads.moreapp (see README).
package com.ads.moreapp.NativeAdsDesigns;

import android.content.Context;
import android.database.DatabaseUtils;
import android.view.View;
import android.widget.TextView;

import com.ads.moreapp.adapter.OurAppDatabaseAdapter;

public class NativeAdsDesign {

    public View NativeBannerAdsDesign(Context context) {
        return design(context);
    }

    public View NativeAdsDesigns(Context context) {
        return design(context);
    }

    private View design(Context context) {
        TextView view = new TextView(context);
        view.setText(DatabaseUtils.stringForQuery(new OurAppDatabaseAdapter(context).getReadableDatabase(),
                "SELECT app_name FROM " + OurAppDatabaseAdapter.TABLE + " LIMIT 1", null));
        return view;
    }
}
