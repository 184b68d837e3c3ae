/* Stand-in for xUtils 2's ViewUtils (com.lidroid.xutils), which no registry serves: inject(activity) sets the
   content view from @ContentView and fills each @ViewInject field with findViewById. */
package com.lidroid.xutils;

import android.app.Activity;

import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.lang.reflect.Field;

public class ViewUtils {

    public static void inject(Activity activity) {
        for (Class<?> c = activity.getClass(); c != null && c != Activity.class; c = c.getSuperclass()) {
            ContentView contentView = c.getAnnotation(ContentView.class);
            if (contentView != null) {
                activity.setContentView(contentView.value());
                break;
            }
        }
        try {
            for (Class<?> c = activity.getClass(); c != null && c != Activity.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    ViewInject viewInject = field.getAnnotation(ViewInject.class);
                    if (viewInject != null) {
                        field.setAccessible(true);
                        field.set(activity, activity.findViewById(viewInject.value()));
                    }
                }
            }
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }
}
