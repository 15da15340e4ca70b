/*
 * Prints a few resource ids from the app's R and from the ads package's R side by side as
 * zero-padded hex, so any mismatch is easy to spot; attr.mode comes from the app's R alone.
 */
import com.solrolia.hamtruyenandroid.R;

public class ResourceIds {

    public static void main(String[] args) {
        show("layout.main", R.layout.main, com.google.android.gms.ads.R.layout.main);
        show("string.app_name", R.string.app_name, com.google.android.gms.ads.R.string.app_name);
        show("drawable.bookmark", R.drawable.bookmark, com.google.android.gms.ads.R.drawable.bookmark);
        show("SlidingMenu[SlidingMenu_mode]", R.styleable.SlidingMenu[R.styleable.SlidingMenu_mode],
                com.google.android.gms.ads.R.styleable.SlidingMenu[com.google.android.gms.ads.R.styleable.SlidingMenu_mode]);
        System.out.printf("%-30s 0x%08x%n", "attr.mode", R.attr.mode);
    }

    /**
     * The 30-column name padding keeps both hex columns aligned across rows.
     */
    private static void show(String name, int app, int ads) {
        System.out.printf("%-30s app 0x%08x  ads 0x%08x%n", name, app, ads);
    }
}
