package com.torletia.teacher.ui.feature.checkhomework.recitecompletelist.fragment;

import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemRecycleViewAdapter;
import com.torletia.teacher.bean.ReciteCompleteList;
import com.torletia.teacher.ui.feature.checkhomework.recitecompletelist.comment.ReciteCompleteListNoAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 未点评: the recordings still waiting for the teacher's comment; a row opens CommentNoActivity.
 */
public class CommentNoFragment extends CompleteListFragment {

    /**
     * The rows shown, read by the audio player and the comment screen by index.
     */
    public static List<ReciteCompleteList.ReciteList> datas = new ArrayList<>();

    @Override
    int commentStatus() {
        return 0;
    }

    @Override
    MultiItemRecycleViewAdapter<ReciteCompleteList.ReciteList> createAdapter(List<ReciteCompleteList.ReciteList> datas) {
        return new ReciteCompleteListNoAdapter(requireActivity(), datas);
    }

    @Override
    List<ReciteCompleteList.ReciteList> datas() {
        return datas;
    }
}
