// Stand-in for the house-ad library com.ads.moreapp, the app maker's own, which is served nowhere.
package com.ads.moreapp.NativeAdsDesigns;

import android.content.Context;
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

    /**
     * A plain view that shows the first house-ad record.
     */
    private View design(Context context) {
        TextView view = new TextView(context);
        view.setText(new OurAppDatabaseAdapter(context).getFirstAppName());
        return view;
    }
}
