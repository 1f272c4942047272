/*
 * Shows a full-screen popup with a text field, an OK button and a list of matches, and leaves the
 * reactions to a subclass. Each edit of the field reaches the subclass through afterTextChanged,
 * and the OK button hands over the field's current text. updateList or updateList2 rebuild the
 * list from a model list, so tapping a row reports that model and its index and then closes the
 * window. On creation the window schedules the soft keyboard to open after half a second, and
 * dismiss hides the keyboard before closing.
 */
package com.sollaro.kt56.widget;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.sollaro.kt56.model.bean.LinShangBankUsersEntity;
import com.sollaro.kt56hf.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * T supplies the two row strings through IPopString; updateList2 takes bank-customer beans instead
 * of T and reports taps through its own callback.
 */
public abstract class AutoCompleSearchWindow<T extends AutoCompleSearchWindow.IPopString> extends PopupWindow {
    private EditText et_text;
    private Button btn_ok;
    private TextView tv_title;
    private LinearLayout ll_blankSpace;
    private ListView lv_listView;
    private LayoutInflater inflater;
    private Context mContext;

    /**
     * Inflates the given layout instead of the default one; that layout must contain et_text,
     * which init uses without a null check, while the title, button and blank-space views may be
     * missing.
     */
    public AutoCompleSearchWindow(Context context, int resourceId) {

        super();

        mContext = context;
        inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Inflated with a null parent, so the root's layout params from the XML are not applied;
        // the window size is set explicitly in init.
        View view = inflater.inflate(resourceId, null);
        this.setContentView(view);

        init();
    }

    public AutoCompleSearchWindow(Context context) {
        super();

        mContext = context;
        inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        setContentView(inflater.inflate(R.layout.pop_autocomple_search_window, null));

        init();
    }

    /**
     * Binds the views by id, configures the window and wires the listeners; it reads
     * getContentView, so it must run after setContentView, as both constructors do.
     */
    private void init() {
        View view = this.getContentView();

        et_text = (EditText) view.findViewById(R.id.et_text);
        btn_ok = (Button) view.findViewById(R.id.btn_ok);
        lv_listView = (ListView) view.findViewById(R.id.lv_listView);
        tv_title = (TextView) view.findViewById(R.id.tv_title);
        ll_blankSpace = (LinearLayout) view.findViewById(R.id.ll_blankSpace);

        // Focusable so the EditText can receive typing; SOFT_INPUT_ADJUST_RESIZE lets the
        // full-screen content shrink above the keyboard rather than being covered by it.
        this.setFocusable(true);
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        if (null != btn_ok) {
            btn_ok.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Passes the text exactly as typed, with no trimming; an empty field gives an
                    // empty string.
                    onOkButtonClicked(et_text.getText().toString());
                }
            });
        }

        // The watcher is added each time the field attaches to a window and removed on detach, so
        // showing the popup again does not stack duplicate watchers and each edit is reported
        // once.
        et_text.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            TextWatcher textWatcher = null;

            @Override
            public void onViewAttachedToWindow(View view) {
                textWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Forwards every edit made while attached, including text set through
                        // setEtText.
                        AutoCompleSearchWindow.this.afterTextChanged(s);
                    }
                };
                et_text.addTextChangedListener(textWatcher);

            }

            @Override
            public void onViewDetachedFromWindow(View view) {
                et_text.removeTextChangedListener(textWatcher);
                textWatcher = null;
            }
        });

        if (null != ll_blankSpace) {
            ll_blankSpace.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The blank area closes the window only when a list has been set and it is
                    // empty; with no adapter yet, or with at least one row, the tap is ignored.
                    // Example: after updateList with an empty list getCount() is 0, so the tap
                    // dismisses.
                    if (lv_listView.getAdapter() != null && lv_listView.getAdapter().getCount() < 1) {
                        AutoCompleSearchWindow.this.dismiss();
                    }
                }
            });
        }
        // 延迟弹出软键盘
        openKeyboard();
    }

    /**
     * Waits 500 ms so the window and its EditText are showing before the input method is asked to
     * display the keyboard; each call creates a new Timer.
     */
    private void openKeyboard() {
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {

            @Override
            public void run() {
                InputMethodManager inputMethodManager = (InputMethodManager) et_text.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.showSoftInput(et_text, 0);

            }

        }, 500);
    }

    /**
     * Hides the keyboard using the field's window token before super.dismiss removes the window
     * that the token belongs to.
     */
    @Override
    public void dismiss() {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        // isActive() with no argument reports whether any view is currently active in the input
        // method.
        boolean isOpen = imm.isActive();
        if (isOpen) {
            // 隐藏输入法
            imm.hideSoftInputFromWindow(et_text.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

        }
        super.dismiss();
    }

    /**
     * Builds a new adapter on each call; row i shows getString() and getString2() of
     * modelList.get(i), and a click reads the model at that same index from modelList.
     */
    public void updateList(final List<T> modelList) {
        List<Map<String, String>> entries = new ArrayList<Map<String, String>>();

        for (T model : modelList) {
            Map<String, String> entry = new HashMap<String, String>();
            entry.put("name", model.getString());
            entry.put("name2", model.getString2());
            entries.add(entry);
        }

        // The from-keys map to the to-views by position: name fills tv_name and name2 fills
        // tv_name2.
        final SimpleAdapter listAdapter = new SimpleAdapter(mContext, entries, R.layout.item_popstring_list, new String[]{"name", "name2"}, new int[]{R.id.tv_name, R.id.tv_name2}) {
            @Override
            public View getView(final int position, View convertView, ViewGroup parent) {
                View itemView = super.getView(position, convertView, parent);
                // The listener is set on every bind, including recycled views, so it always
                // carries the current position; the subclass is notified before the window closes.
                itemView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        onItemChooseLinstener(modelList.get(position), position);
                        AutoCompleSearchWindow.this.dismiss();

                    }
                });

                return itemView;
            }
        };
        lv_listView.setAdapter(listAdapter);
    }
    /**
     * Same flow as updateList for bank-customer beans: account name on the first line, bank
     * account on the second, and taps go to onItemChooseLinstener2.
     */
    public void updateList2(final List<LinShangBankUsersEntity.CustomerMapListBean> modelLists) {
        List<Map<String, String>> entries = new ArrayList<Map<String, String>>();

        for (LinShangBankUsersEntity.CustomerMapListBean model : modelLists) {
            Map<String, String> entry = new HashMap<String, String>();
            entry.put("name", model.getACCOUNT_NAME());
            entry.put("name2", model.getBANK_ACCOUNT());
            entries.add(entry);
        }
        final SimpleAdapter listAdapter = new SimpleAdapter(mContext, entries, R.layout.item_popstring_list, new String[]{"name", "name2"}, new int[]{R.id.tv_name, R.id.tv_name2}) {
            @Override
            public View getView(final int position, View convertView, ViewGroup parent) {
                View itemView = super.getView(position, convertView, parent);
                itemView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        onItemChooseLinstener2(modelLists.get(position), position);
                        AutoCompleSearchWindow.this.dismiss();

                    }
                });

                return itemView;
            }
        };
        lv_listView.setAdapter(listAdapter);
    }

    /**
     * This setter and the next two do nothing when a custom layout lacks the view they target.
     */
    public void setTittle(String tittle) {
        if (null != tv_title) {
            tv_title.setText(tittle);
        }
    }

    public void setEditHint(String hint) {
        if (null != et_text) {
            et_text.setHint(hint);
        }
    }

    public void setRightButtonText(String hint) {
        if (null != btn_ok) {
            btn_ok.setText(hint);
        }
    }

    /**
     * Unlike the other setters this has no null check, and while the field is attached it also
     * triggers afterTextChanged.
     */
    public void setEtText(String string){
        et_text.setText(string);
    }

    public abstract void onItemChooseLinstener2(LinShangBankUsersEntity.CustomerMapListBean model, int position);

    public abstract void onItemChooseLinstener(T model, int position);

    public abstract void onOkButtonClicked(String string);

    public abstract void afterTextChanged(Editable editable);

    /**
     * getString fills tv_name and getString2 fills tv_name2 in each row.
     */
    public interface IPopString {

        public String getString();

        public String getString2();

    }
}
