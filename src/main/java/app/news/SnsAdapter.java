/*
 * A list adapter that shows the fixed social-media entries as rows with an icon and a name. Rows
 * are identified by link and compared for content by full equality. Each bind finds the row's two
 * views, attaches an ActionClickListener with action 0, starts an asynchronous Coil load of the
 * icon and sets the name. A missing view stops the bind with a NullPointerException that names the
 * missing view.
 */
package app.news;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.compat.CompatUtils;
import app.home.HomeSnsClickListener;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import com.evronor.widget.R;

import kotlin.jvm.internal.Intrinsics;

public final class SnsAdapter extends ListAdapter {
    /**
     * Two entries with the same link count as the same row, even if their icon or title differ.
     */
    public static final DiffUtil.ItemCallback DIFF_CALLBACK = new DiffUtil.ItemCallback() {
        @Override
        public final boolean areContentsTheSame(Object o, Object o1) {
            return Intrinsics.areEqual((SnsItem) o, (SnsItem) o1);
        }

        @Override
        public final boolean areItemsTheSame(Object o, Object o1) {
            SnsItem item = (SnsItem) o;
            SnsItem item1 = (SnsItem) o1;
            return Intrinsics.areEqual(item.link, item1.link);
        }
    };
    public final SnsItemCallback callback;

    /**
     * The argument is stored as an SnsItemCallback, which compiles only because
     * HomeSnsClickListener is one.
     */
    public SnsAdapter(HomeSnsClickListener callback) {
        super(DIFF_CALLBACK);
        this.callback = callback;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RecyclerView.ViewHolder viewHolder = (SnsViewHolder) holder;
        Object o = getItem(position);
        SnsItem item = (SnsItem) o;
        SnsItemCallback itemCallback = callback;
        View itemView = viewHolder.itemView;
        // The cast checks that the row's root is a ConstraintLayout. Any other root type throws
        // ClassCastException here.
        View view = (ConstraintLayout) itemView;
        // Resolves the row's views the same way a view binding does, reporting the first missing one.
        int missingId = R.id.img_sns_icon;
        ImageView iconView = (ImageView) CompatUtils.findViewById(itemView, R.id.img_sns_icon);
        if (iconView != null) {
            // missingId is advanced before each lookup. For example, if the icon is found but the
            // name view is not, the exception names txt_sns_name.
            missingId = R.id.txt_sns_name;
            TextView nameView = (TextView) CompatUtils.findViewById(itemView, R.id.txt_sns_name);
            if (nameView != null) {
                view.setOnClickListener(new ActionClickListener(itemCallback, 0, item));
                // The icon is a drawable resource id, boxed and given to Coil as the request data.
                Integer icon = item.icon;
                ImageLoader imageLoader = Coil.imageLoader(iconView.getContext());
                ImageRequest.Builder builder = new ImageRequest.Builder(iconView.getContext());
                builder.data(icon);
                builder.target(iconView);
                // enqueue does not block. The image appears in iconView when loading finishes,
                // after bind has returned.
                imageLoader.enqueue(builder.build());
                CompatUtils.setText(nameView, item.title);
                return;
            }
        }
        // Reached only when a lookup returned null. getResourceName gives the resource's full name
        // for the message.
        String resourceName = itemView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SnsViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_sns_item, parent, false));
    }
}
