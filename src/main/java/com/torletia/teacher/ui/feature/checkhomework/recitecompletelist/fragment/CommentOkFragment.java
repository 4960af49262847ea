package com.torletia.teacher.ui.feature.checkhomework.recitecompletelist.fragment;

import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemRecycleViewAdapter;
import com.torletia.teacher.bean.ReciteCompleteList;
import com.torletia.teacher.ui.feature.checkhomework.recitecompletelist.commentalready.ReciteCompleteListOkAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 已点评: the recordings the teacher has commented on; a row opens CommentOkActivity.
 */
public class CommentOkFragment extends CompleteListFragment {

    /**
     * The rows shown, read by the audio player and the comment screen by index.
     */
    public static List<ReciteCompleteList.ReciteList> datas = new ArrayList<>();

    @Override
    int commentStatus() {
        return 1;
    }

    @Override
    MultiItemRecycleViewAdapter<ReciteCompleteList.ReciteList> createAdapter(List<ReciteCompleteList.ReciteList> datas) {
        return new ReciteCompleteListOkAdapter(requireActivity(), datas);
    }

    @Override
    List<ReciteCompleteList.ReciteList> datas() {
        return datas;
    }
}
