// Stand-in for B4A's LayoutBuilder: loads a plain text layout from the assets and runs its designer script.
package anywheresoftware.b4a.keywords;

import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * A layout is the asset "&lt;name&gt;.layout", one view a line:
 * <pre>  Type name left top width height [hidden] [color=#AARRGGBB] [text=words to the end of the line]</pre>
 * Type is Panel, Button, Label, ListView or ScrollView. A line indented two spaces more than a
 * Panel line above it is a view inside that panel. Sizes are in dip, or "N%x" / "N%y" of the
 * parent's width / height. Lines starting with '#' are comments.
 * <p>Each view is added to its parent, set into the loading module's field "_&lt;name&gt;" where there is
 * one, and wired by its name to the module's click, touch and item-click subs. Then the script
 * designerscripts.LS_&lt;name&gt; gets all the views with the parent's size and the screen density.
 */
public class LayoutBuilder {
    private static double scaleRate;
    private static int width, height;
    private static float density;

    public static class ViewWrapperAndAnchor {
        public ConcreteViewWrapper vw = new ConcreteViewWrapper();
    }

    public static void setScaleRate(double rate) {
        scaleRate = rate;
    }

    /** Scales each view's position, size and text by 1 + rate × (screen's (width + height) / 750 dip − 1). */
    public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
        double scale = 1 + scaleRate * ((width + height) / density / 750d - 1);
        for (ViewWrapperAndAnchor v : views.values()) {
            ConcreteViewWrapper vw = v.vw;
            vw.setLeft((int) (vw.getLeft() * scale));
            vw.setTop((int) (vw.getTop() * scale));
            vw.setWidth((int) (vw.getWidth() * scale));
            vw.setHeight((int) (vw.getHeight() * scale));
            if (vw.getObject() instanceof TextView) {
                TextView text = (TextView) vw.getObject();
                text.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, (float) (text.getTextSize() * scale));
            }
        }
    }

    public static void loadLayout(ViewGroup root, String name, BA ba) throws Exception {
        PanelWrapper rootPanel = anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), root);
        density = ba.context.getResources().getDisplayMetrics().density;
        width = rootPanel.getWidth();
        height = rootPanel.getHeight();
        LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
        ArrayList<PanelWrapper> parents = new ArrayList<PanelWrapper>();
        parents.add(rootPanel);
        for (String line : Common.File.GetText(Common.File.getDirAssets(), name + ".layout").split("\n")) {
            if (line.trim().length() == 0 || line.trim().startsWith("#"))
                continue;
            int depth = (line.length() - line.replaceAll("^ +", "").length()) / 2;
            String[] f = line.trim().split(" +", 7);
            ViewWrapper<?> view = newWrapper(f[0]);
            view.Initialize(ba, f[1]);
            PanelWrapper parent = parents.get(depth);
            parent.AddView(view.getObject(), size(f[2], parent), size(f[3], parent), size(f[4], parent), size(f[5], parent));
            String options = f.length > 6 ? f[6] : "";
            view.setVisible(!(" " + options + " ").contains(" hidden "));
            for (String option : options.split(" ")) {
                if (option.startsWith("color="))
                    view.setColor(Color.parseColor(option.substring(6)));
            }
            if (options.contains("text="))
                ((TextView) view.getObject()).setText(options.substring(options.indexOf("text=") + 5));
            setField(ba, f[1], view);
            ViewWrapperAndAnchor entry = new ViewWrapperAndAnchor();
            entry.vw.setObject(view.getObject());
            views.put(f[1], entry);
            while (parents.size() > depth + 1)
                parents.remove(parents.size() - 1);
            if (view instanceof PanelWrapper)
                parents.add((PanelWrapper) view);
        }
        Class.forName(BA.packageName + ".designerscripts.LS_" + name)
                .getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
                .invoke(null, views, width, height, density);
    }

    private static ViewWrapper<?> newWrapper(String type) {
        if (type.equals("Panel"))
            return new PanelWrapper();
        if (type.equals("Button"))
            return new ButtonWrapper();
        if (type.equals("Label"))
            return new LabelWrapper();
        if (type.equals("ListView"))
            return new ListViewWrapper();
        if (type.equals("ScrollView"))
            return new ScrollViewWrapper();
        throw new IllegalArgumentException("Unknown view type: " + type);
    }

    private static int size(String value, PanelWrapper parent) {
        if (value.endsWith("%x") || value.endsWith("%y")) {
            double percent = Double.parseDouble(value.substring(0, value.length() - 2));
            return (int) (percent * (value.endsWith("x") ? parent.getWidth() : parent.getHeight()) / 100);
        }
        return (int) (Double.parseDouble(value) * density);
    }

    /** Sets the module's field "_name" (on the activity, or static) to a wrapper of its own type. */
    private static void setField(BA ba, String name, ViewWrapper<?> view) throws Exception {
        Field field;
        try {
            field = Class.forName(ba.className).getField("_" + name.toLowerCase(BA.cul));
        } catch (NoSuchFieldException e) {
            return;
        }
        anywheresoftware.b4a.AbsObjectWrapper<Object> wrapper = (anywheresoftware.b4a.AbsObjectWrapper<Object>) field.getType().newInstance();
        wrapper.setObject(view.getObject());
        field.set(java.lang.reflect.Modifier.isStatic(field.getModifiers()) ? null : ba.activity, wrapper);
    }
}
