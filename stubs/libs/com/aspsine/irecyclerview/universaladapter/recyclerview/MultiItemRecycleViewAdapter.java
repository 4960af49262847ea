// Stand-in for the IRecyclerView library's universal adapter (not served by any registry): a
// RecyclerView adapter over a list, with row layouts chosen by MultiItemTypeSupport and rows bound by convert.
package com.aspsine.irecyclerview.universaladapter.recyclerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.bean.PageBean;
import com.aspsine.irecyclerview.universaladapter.ViewHolderHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the rows in mDatas (an empty list when null is given), asks MultiItemTypeSupport for each
 * row's view type and that type's layout, and binds rows through convert. addAll reports only the
 * inserted range, while clear and replaceAll report a full change.
 */
public abstract class MultiItemRecycleViewAdapter<T> extends RecyclerView.Adapter<ViewHolderHelper> {
    protected Context mContext;
    protected List<T> mDatas;
    protected MultiItemTypeSupport<T> mMultiItemTypeSupport;
    private final PageBean mPageBean = new PageBean();
    private RecyclerView mHost;

    public MultiItemRecycleViewAdapter(Context context, List<T> datas, MultiItemTypeSupport<T> multiItemTypeSupport) {
        mContext = context;
        mDatas = datas == null ? new ArrayList<T>() : datas;
        mMultiItemTypeSupport = multiItemTypeSupport;
    }

    public abstract void convert(ViewHolderHelper helper, T t);

    @Override
    public int getItemViewType(int position) {
        return mMultiItemTypeSupport.getItemViewType(position, mDatas.get(position));
    }

    @NonNull
    @Override
    public ViewHolderHelper onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(mMultiItemTypeSupport.getLayoutId(viewType), parent, false);
        return new ViewHolderHelper(mContext, view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderHelper holder, int position) {
        convert(holder, mDatas.get(position));
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /** As the library counts it: in an IRecyclerView, rows follow its refresh header and header container. */
    public int getPosition(RecyclerView.ViewHolder viewHolder) {
        return viewHolder.getAdapterPosition() + (mHost instanceof IRecyclerView ? 2 : 0);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        mHost = recyclerView;
    }

    public int getSize() {
        return mDatas.size();
    }

    public void clear() {
        mDatas.clear();
        notifyDataSetChanged();
    }

    public PageBean getPageBean() {
        return mPageBean;
    }

    public void addAll(List<T> list) {
        int start = mDatas.size();
        mDatas.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    public void replaceAll(List<T> list) {
        List<T> items = new ArrayList<>(list);
        mDatas.clear();
        mDatas.addAll(items);
        notifyDataSetChanged();
    }
}
