package app.ads.banner;

import java.util.ArrayList;
import java.util.List;

/**
 * Image addresses that the Qureka placeholder shows in its logo; none are known here.
 */
public class BannerImages {
    public static final List<String> BannerImgList = new ArrayList<>();
}
