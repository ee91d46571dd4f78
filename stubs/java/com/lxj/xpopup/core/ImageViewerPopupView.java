// Stand-in for XPopup's ImageViewerPopupView: a ViewPager of the images, one page each.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.util.List;

/**
 * Wraps a ViewPager whose pages are ImageViews filled by the loader; the listener is added after
 * setCurrentItem, so only later page changes reach it.
 */
public class ImageViewerPopupView extends BasePopupView {

    public ImageViewerPopupView(Context context, int position, List<Object> urls,
                                OnSrcViewUpdateListener listener, XPopupImageLoader loader) {
        super(context);
        ViewPager pager = new ViewPager(context);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int page) {
                ImageView imageView = new ImageView(container.getContext());
                loader.loadImage(page, urls.get(page), imageView);
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int page, Object object) {
                container.removeView((View) object);
            }
        });
        pager.setCurrentItem(position);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int page) {
                listener.onSrcViewUpdate(ImageViewerPopupView.this, page);
            }
        });
        addView(pager);
    }
}
