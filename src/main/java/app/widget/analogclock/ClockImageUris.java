/*
 * Maps each ItemGroup constant by ordinal to a bundled webp asset URI, and builds the list of
 * those URIs for every constant. toUris walks ItemGroup.values() in declaration order, so position
 * i in the list holds the URI for ordinal i. The Picker shuffles this list to choose clock faces.
 */
package app.widget.analogclock;

import android.net.Uri;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import app.widget.ItemGroup;

public final class ClockImageUris
{
    public static final ArrayList<Uri> toUris(ItemGroup.Companion companion)
    {
        // The companion receiver is only null-checked and is not otherwise used.
        Intrinsics.checkNotNullParameter(companion, "<this>");
        ItemGroup[] items = ItemGroup.values();
        // Capacity is set to the constant count, so the list never grows while it is filled.
        ArrayList uris = new ArrayList(items.length);
        
        for (ItemGroup item : items)
        {
            uris.add(toUri(item));
        }
        
        return uris;
    }
    
    public static final Uri toUri(ItemGroup item)
    {
        Intrinsics.checkNotNullParameter(item, "<this>");
        Uri uri;
        // Ordinals 0 to 4 each map to one asset. Any higher ordinal throws
        // NoWhenBranchMatchedException, so an added ItemGroup constant without a case here makes
        // both toUri and toUris throw.
        switch (item.ordinal())
        {
            case 0:
                uri = Uri.parse("file:///android_asset/arashi02_analogclock_aiba.webp");
                Intrinsics.checkNotNullExpressionValue(uri, "parse(...)");
                break;
            case 1:
                uri = Uri.parse("file:///android_asset/arashi02_analogclock_oono.webp");
                Intrinsics.checkNotNullExpressionValue(uri, "parse(...)");
                break;
            case 2:
                uri = Uri.parse("file:///android_asset/arashi02_analogclock_sakurai.webp");
                Intrinsics.checkNotNullExpressionValue(uri, "parse(...)");
                break;
            case 3:
                uri = Uri.parse("file:///android_asset/arashi02_analogclock_ninomiya.webp");
                Intrinsics.checkNotNullExpressionValue(uri, "parse(...)");
                break;
            case 4:
                uri = Uri.parse("file:///android_asset/arashi02_analogclock_matsujun.webp");
                Intrinsics.checkNotNullExpressionValue(uri, "parse(...)");
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        
        return uri;
    }
}
