/*
 * Displays one album's header and chapter list, and starts playback when a chapter is tapped.
 * launch copies a ChineseClassData's id, cover URL, title, actorName, view count and introduction
 * into Intent extras. initView reads them back, fills the header, and sends the stored TOKEN with
 * the id to the presenter. The presenter answers through returnSinologyInfo, which hands the
 * chapter list to MyShowAdapter. A row tap plays from the adapter's SongInfo list and opens
 * PlayingDetailActivity at the same position.
 */
package com.torletia.teacher.ui.feature.recite.activity.albumnew;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.aspsine.irecyclerview.OnRefreshListener;
import com.bumptech.glide.Glide;
import com.lzx.starrysky.StarrySky;
import com.lzx.starrysky.control.OnPlayerEventListener;
import com.lzx.starrysky.provider.SongInfo;
import com.torletia.base.base.BaseActivity;
import com.torletia.base.commonwidget.LoadingDialog;
import com.torletia.teacher.R;
import com.torletia.teacher.aop.SingleClick;
import com.torletia.teacher.bean.ChineseClass;
import com.torletia.teacher.bean.SinologyInfo;
import com.torletia.teacher.bean.SinologyInfoBean;
import com.torletia.teacher.ui.feature.recite.activity.AlbumContract;
import com.torletia.teacher.ui.feature.recite.activity.AlbumModel;
import com.torletia.teacher.ui.feature.recite.activity.AlbumPresenter;
import com.torletia.teacher.ui.feature.recite.activity.play.PlayingDetailActivity;
import com.torletia.teacher.ui.feature.recite.adapter.MyShowAdapter;

import app.media.service.PrefsHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one album. The header comes from launch extras and the chapter rows from
 * sinologyInfoRequest. Registers itself through StarrySky.with().addPlayerEventListener in initView
 * and is removed with removePlayerEventListener in onDestroy.
 */
public class AlbumNewActivity extends BaseActivity<AlbumPresenter, AlbumModel> implements AlbumContract.View, OnPlayerEventListener, OnRefreshListener, OnLoadMoreListener {


    private static final String TAG = "AlbumNewActivity";
    @BindView(R.id.irecyclerView)
    RecyclerView irecyclerView;
    /**
     * Album id from the launch extras, or 0 when the extra is missing.
     */
    int sinologyId;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_num)
    TextView tvNum;

    String url;
    String title;
    String actorName;
    String play_count;
    String introduce;
    private String mToken;
    private MyShowAdapter myShowAdapter;
    /**
     * Starts empty, so the list shows no rows until returnSinologyInfo supplies chapters.
     */
    private List<SinologyInfo.ChapterList> datas = new ArrayList<>();

    /**
     * Callers must pass non-null data. Each extra key written here must match the key read back in
     * initView; for example, the view count travels as tv_num1.
     */
    public static void launch(Context context, ChineseClass.ChineseClassData chineseClassData) {
        Intent intent = new Intent(context, AlbumNewActivity.class);
        intent.putExtra("sinologyId", chineseClassData.getSinologyId())
                .putExtra("actorName", chineseClassData.getActorName())
                .putExtra("introduce", chineseClassData.getIntroduce())
                .putExtra("url", chineseClassData.getCoverUrl())
                .putExtra("title", chineseClassData.getTitle())
                .putExtra("tv_num1", chineseClassData.getViewCount());
        context.startActivity(intent);
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_album_new;
    }

    @Override
    public void initView() {
        tvTitle.setText("国学课堂");
        // Token saved under TOKEN in preferences, sent with sinologyId in the chapter request.
        mToken = PrefsHelper.getString(this, "TOKEN");
        sinologyId = getIntent().getIntExtra("sinologyId", 0);
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        actorName = getIntent().getStringExtra("actorName");
        play_count =getIntent().getStringExtra("tv_num1");
        introduce = getIntent().getStringExtra("introduce");
        tvTitle.setText(title);
        tvContent.setText("主播: " + actorName);
        // Glide loads the cover asynchronously and ties the request to this activity's lifecycle.
        Glide.with(this).load(url).into(ivIcon);
        tvNum.setText("播放: " + play_count);

        // The chapters come back through returnSinologyInfo rather than as a return value.
        mPresenter.sinologyInfoRequest(new SinologyInfoBean(mToken, sinologyId));

        irecyclerView.setLayoutManager(new LinearLayoutManager(this));
        myShowAdapter = new MyShowAdapter(this, datas);
        irecyclerView.setAdapter(myShowAdapter);
        myShowAdapter.setOnItemClickListener(new MyShowAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(SongInfo songInfo, int position) {
                // When the adapter has a SongInfo list, the whole list is queued from the tapped
                // position. For example, tapping row 2 of 5 plays item 2 with the rest still
                // queued. With an empty list, only the tapped song plays.
                List<SongInfo> songInfoList = myShowAdapter.getSongInfoList();
                if (songInfoList.size() > 0) {
                    StarrySky.with().playMusic(songInfoList, position);
                } else {
                    StarrySky.with().playMusicByInfo(songInfo);
                }
                // The detail screen gets the same list and position, plus the album cover URL.
                PlayingDetailActivity.launch(AlbumNewActivity.this, songInfoList, position,url);
            }
        });
        // Keep this paired with StarrySky.with().removePlayerEventListener(this) in onDestroy.
        StarrySky.with().addPlayerEventListener(this);
    }

    @Override
    public void showLoading(String loadingTip) {

    }

    @Override
    public void stopLoading() {
        // Dismisses the shared LoadingDialog.
        LoadingDialog.dismissLoading();
    }

    @Override
    public void showErrorTip(String msg) {

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches this activity from the player so StarrySky stops calling it once the screen is
        // gone.
        StarrySky.with().removePlayerEventListener(this);
    }

    @Override
    public void onMusicSwitch(SongInfo songInfo) {

    }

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
    public void onPlayCompletion(SongInfo songInfo) {

    }

    @Override
    public void onBuffering() {

    }

    @Override
    public void onError(int errorCode, String errorMsg) {

    }

    @Override
    public void onLoadMore(View loadMoreView) {

    }

    @Override
    public void onRefresh() {

    }

    @SingleClick
    @OnClick(R.id.ll_back)
    public void onViewClicked(View view) {
        // The back control only finishes the activity; the player listener is removed later, in
        // onDestroy.
        finish();
    }

    @Override
    public void returnSinologyInfo(SinologyInfo sinologyInfo) {
        Log.e(TAG, "加载国学信息sinologyInfo = "+sinologyInfo);
        // sinologyInfo.data must be non-null. A null chapterList leaves the current rows
        // unchanged.
        List<SinologyInfo.ChapterList> chapterList = sinologyInfo.data.chapterList;
        if (chapterList != null) {
            myShowAdapter.setData(chapterList);
        }
    }

    @Override
    public void returnChineseList(ChineseClass chineseClass) {

    }
}
