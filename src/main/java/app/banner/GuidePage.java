/*
 * Wraps one drawable resource id per guide page. getGuidePages builds a new list of the three
 * guide images, in order, on each call.
 */
package app.banner;

import com.torletia.teacher.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图实体
 */
public class GuidePage {

    public Integer imageRes;

    public GuidePage(Integer imageRes) {
        this.imageRes = imageRes;
    }

    public static List<GuidePage> getGuidePages() {

        List<GuidePage> data = new ArrayList<>();
        data.add(new GuidePage(R.mipmap.guide_one));
        data.add(new GuidePage(R.mipmap.guide_two));
        data.add(new GuidePage(R.mipmap.guide_three));

        return data;
    }

}
