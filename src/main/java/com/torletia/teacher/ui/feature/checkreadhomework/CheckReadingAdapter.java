/*
 * Binds each reading assignment to a list row and routes taps to one of four detail screens,
 * chosen by an adapter-wide type from 0 to 3 that also sets the row's label and which icons show.
 * convert hands each row to setItemValues, which fills the cover, name and dates, then wires the
 * click handlers. Taps on the label or card go through goDetail, the delete icon posts a removal
 * event on RxBus, and the time icon opens a date picker. The type comes from the constructor and
 * can be replaced later through setType.
 */
package com.torletia.teacher.ui.feature.checkreadhomework;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torletia.base.baserx.RxBus;
import com.torletia.base.utils.glide.GlideImageLoader;
import com.torletia.teacher.R;
import com.torletia.teacher.app.EventKeys;
import com.torletia.teacher.bean.CheckReading;
import com.torletia.teacher.bean.RemoveTran;
import com.torletia.teacher.bean.TranBean;
import com.torletia.teacher.ui.feature.checkreadhomework.checkwrong.CheckWrongSingleActivity;
import com.torletia.teacher.ui.feature.checkreadhomework.readdetail.CheckReadingDetailActivity;
import com.torletia.teacher.ui.feature.checkreadhomework.readshare.NoteDetailActivity;
import com.torletia.teacher.ui.feature.checkreadhomework.testscore.activity.TestScoreSingleActivity;
import com.torletia.teacher.widget.share.DatePickerPopup;

import java.util.List;

public class CheckReadingAdapter extends BaseQuickAdapter<CheckReading.Data, BaseViewHolder> {

    /**
     * Read at bind time for the label and icons, and again at click time in goDetail to pick the
     * screen.
     */
    int type;

    public CheckReadingAdapter(int layoutResId, List<CheckReading.Data> data, int type) {
        super(layoutResId, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder holder, CheckReading.Data data) {
        setItemValues(holder, data,  holder.getAdapterPosition());
    }

    private void setItemValues(BaseViewHolder holder, CheckReading.Data data, int position) {
        ImageView imageView = holder.getView(R.id.iv_img);
        TextView tv_type = holder.getView(R.id.tv_type);

        // The address is the fixed prefix joined with coverUrl, so a null coverUrl becomes the
        // text "null" rather than an exception.
        GlideImageLoader.loadImage(imageView, "https://images.example/" + data.coverUrl);

        holder.setText(R.id.tv_bookName, data.bookName);

        // Shows only the text before the first space, so "a b" becomes "a"; a value with no space
        // shows whole, and a null date throws NullPointerException.
        holder.setText(R.id.tv_start_time, data.startDate.split(" ")[0]);
        holder.setText(R.id.tv_end_time, data.endDate.split(" ")[0]);

        // Rows are recycled, so the delete icon is hidden first and only type 0 shows it again;
        // for a type outside 0 to 3 the label and time icon keep whatever the layout or an earlier
        // binding left.
        holder.setVisible(R.id.iv_delete, false);
        if(type == 0 ){

            tv_type.setText("进度详情");
            holder.setVisible(R.id.iv_delete, true);
            // setGone with false makes the time-picker icon visible, which only type 0 does.
            holder.setGone(R.id.iv_select_time, false);
        }else if(type == 1){

            tv_type.setText("测评分数");
            holder.setGone(R.id.iv_select_time, true);
            holder.setTextColor(R.id.tv_end_time, ContextCompat.getColor(getContext(), R.color.black));
        }else if(type == 2){

            tv_type.setText("错题账本");
            holder.setGone(R.id.iv_select_time, true);
            holder.setTextColor(R.id.tv_end_time, ContextCompat.getColor(getContext(), R.color.black));
        }else if(type == 3){

            tv_type.setText("笔记详情");
            holder.setGone(R.id.iv_select_time, true);
            holder.setTextColor(R.id.tv_end_time, ContextCompat.getColor(getContext(), R.color.black));
        }


        // The label is read back after the branch, so it is the text for the current type and
        // becomes the "title" extra in goDetail.
        String type1 = tv_type.getText().toString();

        tv_type.setOnClickListener(v -> goDetail(data, type1));
        CardView cardView = holder.getView(R.id.cardView);
        cardView.setOnClickListener(v -> goDetail(data, type1));

        ImageView iv_delete = holder.getView(R.id.iv_delete);
        iv_delete.setOnClickListener(v -> {
            // getLayoutPosition is read when the icon is tapped, not when the row was bound, so
            // the posted index matches the current layout; the adapter removes nothing itself and
            // leaves that to whoever listens for EventKeys.removeBook.
            RxBus.getInstance().post(EventKeys.removeBook, new RemoveTran(holder.getLayoutPosition(), data.readId));
        });

        ImageView iv_select_time = holder.getView(R.id.iv_select_time);
        iv_select_time.setOnClickListener(v -> {
            // The popup receives the row's holder and readId together in a TranBean and is shown
            // at the bottom of the window.
            DatePickerPopup datePickerPopup = new DatePickerPopup(getContext(), new TranBean(holder, data.readId));
            datePickerPopup.showAtLocation(v, Gravity.BOTTOM, 0, 0);
        });
    }

    /**
     * Picks the screen from this.type at tap time, not from the label passed in, so after setType
     * a row bound earlier opens the new type's screen under the old title. Types 1 and 2 send
     * bookId, classId and readId; type 0 sends readId and classId; type 3 sends bookId, classId,
     * the full unsplit start and end dates and bookName. Any other type starts nothing.
     */
    private void goDetail(CheckReading.Data data, String type) {
        if (this.type == 0) {
            getContext().startActivity(new Intent(getContext(), CheckReadingDetailActivity.class)
                    .putExtra("readId", data.readId)
                    .putExtra("classId", data.classId)
                    .putExtra("title", type)
            );
        } else if (this.type == 1) {
            getContext().startActivity(new Intent(getContext(), TestScoreSingleActivity.class)
                    .putExtra("bookId", data.bookId)
                    .putExtra("classId", data.classId)
                    .putExtra("readId", data.readId)
                    .putExtra("title", type)
            );
        } else if (this.type == 2) {
            getContext().startActivity(new Intent(getContext(), CheckWrongSingleActivity.class)
                    .putExtra("bookId", data.bookId)
                    .putExtra("classId", data.classId)
                    .putExtra("readId", data.readId)
                    .putExtra("title", type)
            );
        }else if (this.type == 3) {
            getContext().startActivity(new Intent(getContext(), NoteDetailActivity.class)
                    .putExtra("bookId", data.bookId)
                    .putExtra("classId", data.classId)
                    .putExtra("startDate", data.startDate)
                    .putExtra("endDate", data.endDate)
                    .putExtra("bookName", data.bookName)
                    .putExtra("title", type)
            );
        }
    }

    /**
     * Rows already on screen keep their label and icons until they are bound again.
     */
    public void setType(int type) {
        this.type = type;
    }
}
