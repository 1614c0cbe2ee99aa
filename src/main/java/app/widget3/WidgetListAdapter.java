package app.widget3;

import app.widget.WidgetItem;
import app.widget.WidgetItemId;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.p_2;
import androidx.recyclerview.widget.v_2;

import app.collect.Intrinsics;
import app.image.PictureLoader;
import app.image.PictureLoaders;
import app.image.request.ImageRequest;
import app.image.size.ViewBoundsResolver;
import app.image.transform.ImageTransform;
import app.image.transform.RoundedCornersTransform;
import app.image.util.ImageTransformations;
import app.logging.AppLog;
import app.news.ActionClickListener;
import app.news.NewsItemClickListener;
import app.news.StrategyClickListener;
import app.ui.ViewUtils;

import com.evronor.widget.R;

import util.arraymap.ArraysKt;

public final class WidgetListAdapter extends v_2 {
    /**
     * Two items with the same id but different fields fail a yet pass b.
     */
    public static final p_2.e_2 DIFF_CALLBACK = new p_2.e_2() {
        @Override // androidx.recyclerview.widget.p_2.e_2
        public final boolean a(Object obj, Object obj2) {
            return Intrinsics.a((WidgetItem) obj, (WidgetItem) obj2);
        }

        @Override // androidx.recyclerview.widget.p_2.e_2
        public final boolean b(Object obj, Object obj2) {
            return Intrinsics.a(((WidgetItem) obj).id, ((WidgetItem) obj2).id);
        }
    };
    public final WidgetActionListener callbacks;

    /**
     * The screen callbacks are stored only as the row listener, the sole interface used while
     * binding.
     */
    public WidgetListAdapter(WidgetScreenCallbacks callbacks) {
        super(DIFF_CALLBACK);
        Intrinsics.f(callbacks, "callbacks");
        this.callbacks = callbacks;
    }

    @Override
    public final void f(RecyclerView.ViewHolder holder, int position) {
        WidgetViewHolder holder2 = (WidgetViewHolder) holder;
        Object item = d.f.get(position);
        Intrinsics.e(item, "getItem(...)");
        WidgetItem widgetItem = (WidgetItem) item;
        WidgetActionListener listener = this.callbacks;
        Intrinsics.f(listener, "callbacks");
        AppLog.Logger logger = AppLog.LOGGER;
        String message = "bind : " + widgetItem;
        int visible = 0;
        logger.log(message);
        View itemView = holder2.itemView;
        // view binding: the id of the first missing child is reported below
        int missingId = R.id.edit_icon;
        View editIcon = (ImageView) ViewUtils.findChildViewById(itemView, R.id.edit_icon);
        if (editIcon != null) {
            // missingId must be updated before each lookup so the exception names the first child
            // that is absent.
            missingId = R.id.text;
            TextView textView = (TextView) ViewUtils.findChildViewById(itemView, R.id.text);
            if (textView != null) {
                missingId = R.id.trash_icon;
                View trashIcon = (ImageView) ViewUtils.findChildViewById(itemView, R.id.trash_icon);
                if (trashIcon != null) {
                    missingId = R.id.widget_icon;
                    ImageView widgetIcon = (ImageView) ViewUtils.findChildViewById(itemView, R.id.widget_icon);
                    if (widgetIcon != null) {
                        ((ConstraintLayout) itemView).setOnClickListener(new NewsItemClickListener(listener, 1, widgetItem));
                        ViewUtils.bindText(textView, widgetItem.label);
                        trashIcon.setOnClickListener(new StrategyClickListener(listener, 1, widgetItem));
                        // 0 is View.VISIBLE. It is set on every bind because holders are reused.
                        widgetIcon.setVisibility(0);
                        Uri imageUri = widgetItem.thumbnailUri;
                        // The thumbnail takes priority. If both uris are null, no request is
                        // queued and the icon is left as it was.
                        if (imageUri == null) {
                            imageUri = widgetItem.imageUri;
                        }
                        Integer cornerRadiusRes = R.dimen.widget_corner_rounded;
                        // The resource id is never null here, so only imageUri decides whether to
                        // load.
                        if (imageUri != null && cornerRadiusRes != null) {
                            float radius = widgetIcon.getResources().getDimension(cornerRadiusRes);
                            PictureLoader loader = PictureLoaders.get(widgetIcon.getContext());
                            ImageRequest.Builder builder = new ImageRequest.Builder(widgetIcon.getContext());
                            builder.c = imageUri;
                            builder.b(widgetIcon);
                            builder.K = new ViewBoundsResolver<>(widgetIcon, true);
                            builder.M = null;
                            builder.N = null;
                            builder.O = null;
                            // The same radius on all four corners gives uniformly rounded corners.
                            builder.m = ImageTransformations.copyOf(ArraysKt.j1(new ImageTransform[]{new RoundedCornersTransform(radius, radius, radius, radius)}));
                            loader.enqueue(builder.a());
                        }
                        WidgetItemId editableId = WidgetItemId.EDITABLE_PRIMARY;
                        WidgetItemId id = widgetItem.id;
                        // The icon is visible (0) only for EDITABLE_PRIMARY or EDITABLE_SECONDARY
                        // when canEdit() is true. For example, an EDITABLE_PRIMARY item with
                        // canEdit() false gets 8, View.GONE.
                        editIcon.setVisibility(!Intrinsics.a(id, editableId) && !Intrinsics.a(id, WidgetItemId.EDITABLE_SECONDARY) || !listener.canEdit() ? 8 : visible);
                        editIcon.setOnClickListener(new ActionClickListener(listener, 1, widgetItem));
                        return;
                    }
                }
            }
        }
        String resourceName = itemView.getResources().getResourceName(missingId);
        // Reached only when one of the four children is absent. The message carries that child's
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final RecyclerView.ViewHolder g(RecyclerView parent) {
        Intrinsics.f(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new WidgetViewHolder(
            LayoutInflater.from(parent.getContext()).inflate(R.layout.my_widget_item, parent, false)
        );
    }
}
