/*
 * Shows the chapter list for one sinology id and plays its chapters through StarrySky. initView
 * reads the token from preferences and the url and sinologyId from the arguments. It then binds a
 * RecyclerView to MyShowAdapter and registers this fragment as a player listener, which onDestroy
 * removes again. Each onResume asks the presenter for the sinology info, and the presenter's
 * answer arrives in returnSinologyInfo, which hands the chapter list to the adapter. Clicking an
 * item starts playback and opens PlayingDetailActivity with the adapter's song list.
 */
package com.torletia.teacher.ui.feature.recite.fragment;

import android.media.MediaPlayer;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lzx.starrysky.StarrySky;
import com.lzx.starrysky.control.OnPlayerEventListener;
import com.lzx.starrysky.provider.SongInfo;
import com.torletia.base.base.BaseFragment;
import com.torletia.base.commonwidget.LoadingDialog;
import com.torletia.teacher.R;
import com.torletia.teacher.bean.ChineseClass;
import com.torletia.teacher.bean.SinologyInfo;
import com.torletia.teacher.bean.SinologyInfoBean;
import com.torletia.teacher.ui.feature.recite.activity.AlbumContract;
import com.torletia.teacher.ui.feature.recite.activity.AlbumModel;
import com.torletia.teacher.ui.feature.recite.activity.AlbumPresenter;
import com.torletia.teacher.ui.feature.recite.activity.play.PlayingDetailActivity;
import com.torletia.teacher.ui.feature.recite.adapter.MyShowAdapter;

import app.media.service.PrefsHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ShowFragment extends BaseFragment<AlbumPresenter, AlbumModel> implements AlbumContract.View, OnPlayerEventListener {
    private static final String TAG = "ShowFragment";

    /**
     * Stays 0 when the fragment has no arguments, and that 0 is still sent in the request from
     * onResume.
     */
    private int sinologyId;

    private String url;

    private MyShowAdapter myShowAdapter;
    /**
     * Starting list handed to the adapter; later data reaches the adapter through setData rather
     * than through this field.
     */
    private List<SinologyInfo.ChapterList> datas = new ArrayList<>();
    private String mToken;
    @BindView(R.id.irecyclerView)
    RecyclerView irecyclerView;

    /**
     * Duration in milliseconds from MediaPlayer.getDuration; getTime is the only method that sets
     * it.
     */
    private int Length;


    /**
     * prepare() is synchronous and blocks until the source at url is ready. The finally block
     * releases the player on success and on IOException alike. If setDataSource or prepare throws,
     * Length keeps its previous value.
     */
    private void getTime(String url){
        MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(url);
            mediaPlayer.prepare();
            Length = mediaPlayer.getDuration();
            Log.e(TAG, "Length = "+Length );
        } catch (IOException e) {
            e.printStackTrace();
        }finally {
            mediaPlayer.release();
        }
    }


    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_show;
    }

    @Override
    public void initPresenter() {
        // Links the presenter to this view and the model; the request in onResume goes through
        // this presenter.
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initView() {
        mToken = PrefsHelper.getString(requireActivity(), "TOKEN");
        url = getArguments().getString("url");
        Log.e(TAG, "节目_url = "+url );
        // sinologyId is set only when arguments exist; otherwise it stays 0.
        if (getArguments() != null) {
            sinologyId = getArguments().getInt("sinologyId");
        }

        irecyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        myShowAdapter = new MyShowAdapter(requireActivity(), datas);
        irecyclerView.setAdapter(myShowAdapter);

        myShowAdapter.setOnItemClickListener(new MyShowAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(SongInfo songInfo, int position) {

                // With a non-empty list, position is used as an index into it; with an empty list
                // only the clicked songInfo is played.
                List<SongInfo> songInfos = myShowAdapter.getSongInfoList();
                if (songInfos.size()>0) {
                    //如果有播放列表
                    StarrySky.with().playMusic(songInfos, position);
                } else {
                    //否则就单独播放这一首
                    StarrySky.with().playMusicByInfo(songInfo);
                }

                // Runs after either branch, with the same list (possibly empty), the clicked
                // position and the url from the arguments.
                PlayingDetailActivity.launch(requireActivity(), songInfos, position,url);
            }
        });

        //注册播放监听
        StarrySky.with().addPlayerEventListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sent on every resume, so coming back to this fragment reloads the chapter list.
        mPresenter.sinologyInfoRequest(new SinologyInfoBean(mToken,sinologyId));
    }

    @Override
    public void onDestroy() {
        // Removing the listener here balances the registration in initView; without it StarrySky
        // would keep calling back into a destroyed fragment.
        super.onDestroy();
        //解绑
        StarrySky.with().removePlayerEventListener(this);
    }

    @Override
    protected void onInvisible() {

    }


    @Override
    public void returnChineseList(ChineseClass chineseClass) {

    }

    @Override
    public void returnSinologyInfo(SinologyInfo sinologyInfo) {
        Log.e(TAG, "加载国学信息sinologyInfo = "+sinologyInfo );

                // A null chapter list leaves the adapter's current contents unchanged.
                List<SinologyInfo.ChapterList> sinology_list = sinologyInfo.data.chapterList;
                 if(sinology_list != null){
                     myShowAdapter.setData(sinology_list);
                 }

    }

    @Override
    protected void initData() {

    }

    @Override
    public void stopLoading() {
        // Closes the shared LoadingDialog; showLoading and showErrorTip do nothing here.
        LoadingDialog.cancelLoading();
    }

    @Override
    public void showErrorTip(String msg) {

    }


    @Override
    public void showLoading(String title) {

    }

    /**
     * None of the player callbacks below act on the event; they only fill in
     * OnPlayerEventListener.
     */
    @Override
    public void onPlayerStart() {

    }

    @Override
    public void onPlayerPause() {

    }

    @Override
    public void onPlayerStop() {

    }

    @Override
    public void onMusicSwitch(SongInfo songInfo) {

    }

    @Override
    public void onPlayCompletion(SongInfo songInfo) {

    }

    @Override
    public void onBuffering() {

    }

    @Override
    public void onError(int errorCode, String errorMsg) {

    }
}
