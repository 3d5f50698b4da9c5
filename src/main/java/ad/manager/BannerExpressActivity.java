package ad.manager;

/**
 * The banner itself is loaded and shown by Video_AD.onShowBanner().
 */
public class BannerExpressActivity {
    // The banner loader makes its own ad native on each show, so there is nothing to set up.
    public static void init() {
    }

    public static void onShowBanner() {
        Video_AD.onShowBanner();
    }
}
