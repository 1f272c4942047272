/*
 * Shows a fixed list of models as a popup that spans the full width and wraps its height. The list
 * given to the constructor is turned into two-line rows once, in init. Tapping a row passes that
 * model and its index to onCityChooseLinstener and then closes the popup. The popup is not
 * focusable and needs no input method, and it accepts touches outside its bounds.
 */
package com.sollaro.kt56.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.SimpleAdapter;

import com.sollaro.kt56hf.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class MenuPopStringList<T extends MenuPopStringList.IMenuPopString> extends PopupWindow {

    private LayoutInflater inflater;
    private View popView;
    private Context mContext;
    /**
     * Rows are built from this list once, so later changes to it are not displayed, but clicks
     * still look up models in it by index.
     */
    private List<T> m_modelList;


    public MenuPopStringList(Context context, List<T> modelList) {
        super(context);
        mContext = context;
        inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        m_modelList = modelList;
        init();
    }

    private void init() {
        popView = inflater.inflate(R.layout.menu_popstring_list, null);
        // FILL_PARENT is the older name for MATCH_PARENT.
        popView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(popView);
        popView.setFocusableInTouchMode(true);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A fully transparent background; a non-null background goes together with
        // setOutsideTouchable for outside taps to be handled.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setOutsideTouchable(true);

        setClippingEnabled(true);
        // Not focusable and needing no input method, so the window underneath keeps focus and the
        // keyboard is left as it is.
        setInputMethodMode(INPUT_METHOD_NOT_NEEDED);
        setFocusable(false);

        List<Map<String, String>> entries = new ArrayList<Map<String, String>>();

        for (T model : m_modelList) {
            Map<String, String> entry = new HashMap<String, String>();
            entry.put("name", model.getMenuPopString());
            entry.put("name2", model.getMenuPopString2());
            entries.add(entry);
        }

        SimpleAdapter listAdapter = new SimpleAdapter(mContext, entries, R.layout.item_popstring_list,
                new String[]{"name", "name2"}, new int[]{R.id.tv_name, R.id.tv_name2}) {
            @Override
            public View getView(final int position, View convertView, ViewGroup parent) {
                View itemView = super.getView(position, convertView, parent);
                // The listener is reset on every bind so recycled rows report their new position.
                itemView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        onCityChooseLinstener(m_modelList.get(position), position);
                        MenuPopStringList.this.dismiss();
                    }
                });

                return itemView;
            }
        };
        ListView lv_listView = (ListView) popView.findViewById(R.id.lv_listView);
        lv_listView.setAdapter(listAdapter);
    }


    public abstract void onCityChooseLinstener(T model, int position);

    /**
     * getMenuPopString fills tv_name and getMenuPopString2 fills tv_name2 in each row.
     */
    public interface IMenuPopString {

        public String getMenuPopString();

        public String getMenuPopString2();

    }

}
