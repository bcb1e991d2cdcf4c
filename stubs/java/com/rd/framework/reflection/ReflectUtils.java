// Stand-in for the maker's com.rd.framework ReflectUtils: inflates a holder's layout and fills its fields.
package com.rd.framework.reflection;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;

public class ReflectUtils {

	/** Layout = class name in lower case; each public field = the view with the field's name as id. */
	public static Object injectViewHolder(Class<?> cls, LayoutInflater inflater, ViewGroup parent) {
		Context context = inflater.getContext();
		Resources res = context.getResources();
		String pkg = context.getPackageName();
		int layoutId = res.getIdentifier(cls.getSimpleName().toLowerCase(), "layout", pkg);
		if (layoutId == 0) {
			throw new IllegalArgumentException("No layout for " + cls.getName());
		}
		View root = inflater.inflate(layoutId, parent, false);
		try {
			Object holder = cls.getDeclaredConstructor().newInstance();
			for (Field field : cls.getFields()) {
				int id = res.getIdentifier(field.getName(), "id", pkg);
				if (id != 0) {
					field.set(holder, root.findViewById(id));
				}
			}
			Field rootField = cls.getDeclaredField("rootView");
			rootField.setAccessible(true);
			rootField.set(holder, root);
			return holder;
		} catch (Exception e) {
			throw new RuntimeException("Cannot fill " + cls.getName(), e);
		}
	}
}
