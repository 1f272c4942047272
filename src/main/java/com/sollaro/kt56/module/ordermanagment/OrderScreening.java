/*
 * Lets the user enter consignee and shipper details and a creation date range, then hands them
 * back to the calling activity as string extras and closes. Both date labels start at today's date
 * in yyyy-MM-dd form. Tapping a label opens a date picker through the activity's managed-dialog
 * ids, and the listener tied to that id writes the chosen date back into the same label. The sdf
 * formatter set in onCreate is shared by onCreate and both listeners.
 */
package com.sollaro.kt56.module.ordermanagment;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sollaro.kt56.app.BaseActivity;
import com.sollaro.kt56.utils.DateUtil;
import com.sollaro.kt56.utils.ToolString;
import com.sollaro.kt56hf.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class OrderScreening extends BaseActivity {
    @Bind(R.id.edt_consignee_name)
    EditText edt_consignee_name;
    @Bind(R.id.edt_consignee_phone)
    EditText edt_consignee_phone;
    /**
     * 发件人
     */
    @Bind(R.id.tv_shipper_name)
    EditText tv_shipper_name;
    @Bind(R.id.edt_shiperphone)
    EditText edt_shiperphone;
    @Bind(R.id.edt_shipper_phone)
    EditText edt_shipper_phone;
    @Bind(R.id.tv_create_date_start)
    TextView tv_create_date_start;
    @Bind(R.id.tv_create_date_end)
    TextView tv_create_date_end;

    /**
     * Created in onCreate; both date listeners format with it, so it must be set before any picker
     * can report a date.
     */
    private SimpleDateFormat sdf;

    /**
     * Ids passed to showDialog and matched in onCreateDialog; each id decides which listener, and
     * so which label, a picker serves.
     */
    private final int DATE_PICKER_ID = 1;
    private final int DATE_PICKER_ID_END = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ordermanange_scren);
        // Binding must follow setContentView so the date labels exist when the next lines write to
        // them.
        ButterKnife.bind(this);
        sdf = new SimpleDateFormat("yyyy-MM-dd");
        // Both labels start at the same day, so submitting without picking sends a range of one
        // day.
        tv_create_date_start.setText(sdf.format(new Date()));
        tv_create_date_end.setText(sdf.format(new Date()));
    }

    @OnClick(R.id.tv_create_date_start)
    void showStartDate() {
        showDialog(DATE_PICKER_ID);
    }

    @OnClick(R.id.tv_create_date_end)
    void showEndDate() {
        showDialog(DATE_PICKER_ID_END);
    }

    @OnClick(R.id.btn_submit)
    void submit() {
        // The intent starts nothing; it only carries the raw text of each field back as the
        // result, and an untouched field gives an empty string.
        Intent i = new Intent();
        i.putExtra("shiperPhone",edt_shiperphone.getText().toString());
        i.putExtra("consigneename", edt_consignee_name.getText().toString());
        i.putExtra("consigneephone", edt_consignee_phone.getText().toString());
        i.putExtra("shippername", tv_shipper_name.getText().toString());
        i.putExtra("shipperphone", edt_shipper_phone.getText().toString());
        i.putExtra("createtimes", tv_create_date_start.getText().toString());
        i.putExtra("createtimee", tv_create_date_end.getText().toString());
        // The result code is 1 rather than RESULT_OK, so the caller has to test for 1 to read
        // these extras.
        setResult(1, i);
        finishMe();
    }

    /**
     * The picker reports a zero-based month and Calendar.set takes it the same way, so month index
     * 2 formats as 03 with no adjustment.
     */
    DatePickerDialog.OnDateSetListener onDateSetListener = new DatePickerDialog.OnDateSetListener() {
        public void onDateSet(DatePicker datePicker, int year, int month, int day) {
            Calendar c = Calendar.getInstance(Locale.CHINA);
            c.set(year, month, day);
            String date = sdf.format(c.getTime());
            tv_create_date_start.setText(date);
        }
    };

    DatePickerDialog.OnDateSetListener onDateSetListenerEnd = new DatePickerDialog.OnDateSetListener() {
        public void onDateSet(DatePicker datePicker, int year, int month, int day) {
            Calendar c = Calendar.getInstance(Locale.CHINA);
            c.set(year, month, day);
            String date = sdf.format(c.getTime());
            tv_create_date_end.setText(date);
        }
    };

    /**
     * The activity calls this once per id and caches the result, so later showDialog calls with
     * the same id reuse this dialog and the date it was first built with.
     */
    @Override
    protected Dialog onCreateDialog(int id) {
        switch (id) {
            case DATE_PICKER_ID:
                // When the label has text, the picker opens on the current date from a fresh
                // Calendar; otherwise it opens on DateUtil's year, month and day.
                String startTime = (String) tv_create_date_start.getText();
                if (!ToolString.isEmpty(startTime)) {
                    Calendar calendar = Calendar.getInstance(Locale.CHINA);
                    calendar.setTime(new Date());
                    int year = calendar.get(Calendar.YEAR);
                    int month = calendar.get(Calendar.MONTH);
                    int day = calendar.get(Calendar.DAY_OF_MONTH);
                    return new DatePickerDialog(this, onDateSetListener, year, month, day);
                } else {
                    // DatePickerDialog counts months from zero, hence the minus one applied to
                    // DateUtil.getMonth().
                    return new DatePickerDialog(this, onDateSetListener, DateUtil.getYear(), DateUtil.getMonth() - 1, DateUtil.getDay());
                }
            // Same choice as the start case, but wired to onDateSetListenerEnd so the chosen date
            // lands in the end label.
            case DATE_PICKER_ID_END:
                String endTime = (String) tv_create_date_end.getText();
                if (!ToolString.isEmpty(endTime)) {
                    Calendar calendar = Calendar.getInstance(Locale.CHINA);
                    calendar.setTime(new Date());
                    int year = calendar.get(Calendar.YEAR);
                    int month = calendar.get(Calendar.MONTH);
                    int day = calendar.get(Calendar.DAY_OF_MONTH);
                    return new DatePickerDialog(this, onDateSetListenerEnd, year, month, day);
                } else {
                    return new DatePickerDialog(this, onDateSetListenerEnd, DateUtil.getYear(), DateUtil.getMonth() - 1, DateUtil.getDay());
                }
            // Any other id yields null, so no dialog is shown for it.
            default:
                return null;
        }
    }
}
