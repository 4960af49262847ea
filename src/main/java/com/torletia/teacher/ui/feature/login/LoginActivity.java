/*
 * Implements the login screen: it prefills saved credentials, checks the input, RSA-encrypts the
 * password and passes a LoginBean to the presenter. The presenter answers through returnUserInfo,
 * which stores the token and profile in preferences and then requests the teacher's classes.
 * returnTeacheClass stores the default class id and opens the main screen, so the two callbacks
 * run in that order. A help link fetches contact details with a separate OkHttp call and shows
 * them in a dialog. A static flag and message, set by a "message" event, make a notice panel
 * reappear on each resume until it is dismissed.
 */
package com.torletia.teacher.ui.feature.login;

import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.torletia.base.base.BaseActivity;
import com.torletia.base.baseapp.AppManager;
import com.torletia.base.basebean.BaseResponse;
import com.torletia.base.log.LogUtils;
import com.torletia.teacher.R;
import com.torletia.teacher.aop.SingleClick;
import com.torletia.teacher.app.AppApplication;
import com.torletia.teacher.bean.ContactDetailsBean;
import com.torletia.teacher.bean.LoginBean;
import com.torletia.teacher.bean.TeacherClassBean;
import com.torletia.teacher.bean.TokenBean;
import com.torletia.teacher.bean.UserBean;
import com.torletia.teacher.bean.KefuResponseBean;
import com.torletia.teacher.ui.newversion.activity.MainActivity_new;
import com.torletia.teacher.widget.dialog.ContactDialog;

import app.network.ApiConfig;
import app.media.service.DialogUtils;
import app.media.service.PrefsHelper;
import app.media.service.RsaUtil;
import com.blankj.utilcode.util.StringUtils;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class LoginActivity extends BaseActivity<LoginPresenter, LoginModel> implements LoginContract.View {
    private static final String TAG = "LoginActivity";
    /**
     * Static, so a pending notice outlives a recreated activity; it is set by the "message" event
     * in initView and cleared only by hideDialog.
     */
    private static boolean isShow = false;
    /**
     * Text of the latest "message" event, written to tv_message on every resume, including resumes
     * where the panel stays hidden.
     */
    private static String mMessage;
    /**
     * 用户名
     */
    private String mUsername;
    /**
     * 密码
     */
    private String mPassword;
    @BindView(R.id.et_username)
    EditText etUsername;
    @BindView(R.id.iv_clear_account)
    ImageView ivClearAccount;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.iv_clear_pwd)
    ImageView ivClearPwd;
    @BindView(R.id.bt_login)
    Button btLogin;
    @BindView(R.id.tv_version_name)
    TextView tv_version_name;

    @BindView(R.id.tv_message)
    TextView tv_message;
    @BindView(R.id.tv_ui_confirm)
    TextView tv_ui_confirm;
    @BindView(R.id.ll_dialog)
    LinearLayoutCompat ll_dialog;
    /**
     * Kept only so onDestroy can cancel a contact-details request that is still in flight; each
     * help tap replaces it.
     */
    private OkHttpClient httpClient;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        tv_version_name.setText("版本号：V" + AppApplication.getVersionName());
        // The event only records the message; the panel becomes visible at the next onResume, not
        // at once.
        mRxManager.on("message", (String s) -> {
            isShow = true;
            mMessage = s;
        });
        // Reads the login-input key USERNAME, which is separate from USER_NAME that returnUserInfo
        // fills from the server profile; PASSWORD is blanked after each successful login, so
        // usually only the username is prefilled.
        mPassword = PrefsHelper.getString(mContext, "PASSWORD");
        mUsername = PrefsHelper.getString(mContext, "USERNAME");
        if (!StringUtils.isEmpty(mUsername)) {
            etUsername.setText(mUsername);
        }
        if (!StringUtils.isEmpty(mPassword)) {
            etPassword.setText(mPassword);
        }
        etUsername.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only warns and does not truncate; the dialog appears on every edit while the
                // length stays above 18, so typing a 19th and then a 20th character shows it
                // twice.
                if (s.length() > 18) {
                    DialogUtils.showConfirmDialog(mContext, "账号长度不能大于18");
                }
            }
        });
        etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Passwords follow the same warn-only rule, with a limit of 16 characters.
                if (s.length() > 16) {
                    DialogUtils.showConfirmDialog(mContext, "密码长度不能大于16");
                }
            }
        });
        tv_ui_confirm.setOnClickListener(view ->
        {
            hideDialog(view);
        });

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        AppManager.getInstance().exitApp();
    }

    /**
     * tv_kefu is wired to this handler through the binding even though it has no field of its own.
     */
    @OnClick({R.id.iv_clear_account, R.id.iv_clear_pwd, R.id.bt_login, R.id.tv_kefu})
    @SingleClick
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_clear_account:
                // Clearing the account also clears the password, while the password button clears
                // only the password.
                etUsername.setText(null);
                etPassword.setText(null);
                break;
            case R.id.iv_clear_pwd:
                etPassword.setText("");
                break;
            case R.id.bt_login:
                loginRequest();
                break;
            case R.id.tv_kefu: {
                // A new client is created on each tap and stored in httpClient so that onDestroy
                // can cancel its call.
                httpClient = new OkHttpClient();
                Request request = new Request.Builder().url(url_help).get().build();
                Call call = httpClient.newCall(request);
                call.enqueue(new Callback() {
                    // A failure is only logged and the user sees no message.
                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.logFormat(e.getMessage());
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        ResponseBody responseBody = response.body();
                        if (responseBody != null) {
                            Gson gson = new Gson();
                            KefuResponseBean kefuResponseBean = gson.fromJson
                                    (responseBody.string(), KefuResponseBean.class);
                            if ("200".equals(kefuResponseBean.rspCode)) {
                                runOnUiThread(() -> {
                                    showKefuDialog(kefuResponseBean.data);
                                });
                            }
                        }
                    }
                });
                break;
            }
        }
    }

    @Override
    public void showErrorTip(String msg) {
        DialogUtils.showConfirmDialog(mContext, msg);
    }


    /**
     * This screen shows no loading feedback, so both loading callbacks do nothing.
     */
    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    /**
     * 联系客服地址
     */
    private String url_help = app.network.ApiClient.url("https://www.readingapp.example/app-common/help/contactDetails?param=hkefu");

    /**
     * 用户登录
     */
    private void loginRequest() {
        // The trimmed values are kept in fields so that returnUserInfo saves the same username
        // that was sent.
        mUsername = etUsername.getText().toString().trim();
        mPassword = etPassword.getText().toString().trim();
        if (!StringUtils.isEmpty(mUsername) && !StringUtils.isEmpty(mPassword)) {
            // The password is encrypted with the embedded RSA public key before it is sent, while
            // the username goes as typed; if encryption throws, the trace is printed and no
            // request or message follows.
            try {
                //对密码进行加密
                String encPassword = RsaUtil.encrypt(mPassword, "MIGfMA0GCSzGZMm9NUEJUTQVD2IRBGGQvZZJyCEkF7kEwRquedeSk9ROJU5qn0SjxR0NpgD9xoIcuEivjhdsP81MOT+iiZ3G5S7rQfNOCOHObIsj9ECWRw34ML/jVt3tVkLbDYvEUEMjsgMEhTm/G6XX5IsG4OO7pWOAiJ4tyM6O6f7cIBU1cZzRMuvDEniYct3SpQ+4Ugj2t0VQfSQFBQKR");
                mPresenter.userLoginRequest(new LoginBean(mUsername, encPassword));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            DialogUtils.showConfirmDialog(mContext, "账号或者密码不能为空");
        }
    }

    /**
     * 返回用户信息
     *
     * @param baseResponse 登录返回的数据
     */
    @Override
    public void returnUserInfo(BaseResponse baseResponse) {
        Log.e(TAG, "登录返回信息 baseResponse = " + baseResponse);
        // Data is stored only on success; otherwise the server's rspMsg is shown and nothing is
        // saved.
        if (baseResponse.isSuccess()) {
            Gson gson = new Gson();
            // data is serialized back to JSON and parsed as UserBean, which converts it from
            // whatever generic type it was first deserialized into.
            String data = gson.toJson(baseResponse.data);
            UserBean userBean = gson.fromJson(data, UserBean.class);
            LogUtils.logFormat("返回的用户数据" + userBean.toString());
            // The token is saved before the class request; "USER_NAME" holds the server's name and
            // "USERNAME" holds the typed login that is used for prefilling.
            PrefsHelper.putString2(mContext, "TOKEN", userBean.getToken());
            PrefsHelper.putInt2(mContext, "GRADE", userBean.getGradeNum());
            PrefsHelper.putString2(mContext, "MD5", userBean.getMd5());
            PrefsHelper.putString2(mContext, "USER_NAME", userBean.getUserName());
            PrefsHelper.putString2(mContext, "USERNAME", mUsername);
            // Blanks any stored password, so the next visit prefills only the username.
            PrefsHelper.putString2(mContext, "PASSWORD", "");
            // Second step of login; its result arrives in returnTeacheClass.
            mPresenter.teacheClassRequest(new TokenBean(userBean.getToken()));
        } else {
            DialogUtils.showConfirmDialog(mContext, baseResponse.rspMsg);
        }
    }

    /**
     * 返回老师的班级
     *
     * @param teacherClassBean 返回的班级信息
     */
    @Override
    public void returnTeacheClass(TeacherClassBean teacherClassBean) {
        LogUtils.logFormat("返回的老师班级returnTeacheClass" + teacherClassBean);
        // The default class id is written before MainActivity_new starts, so that screen can read
        // it from preferences.
        String classId = teacherClassBean.data.defaultClassId;
        PrefsHelper.putString2(mContext, "CLASS_ID", classId);
        MainActivity_new.startAction(this);
    }

    private void onChoiceSelected(DialogInterface dialogInterface, int i) {
        // Records the tapped index; onServerConfirmed acts only once this is no longer -1.
        choice = i;
    }

    /**
     * Confirming without tapping an item leaves choice at -1 and changes nothing, even though the
     * current server appears preselected; otherwise the stored token is blanked, and the new base
     * URL is saved, applied to the application and shown in textView.
     */
    private void onServerConfirmed(String[] items, TextView textView, DialogInterface dialogInterface, int i) {
        if (choice != -1) {
            LogUtils.logFormat("你选择了:" + items[choice]);
            PrefsHelper.putString2(mContext, "TOKEN", "");
            PrefsHelper.putString2(mContext, "BASE_URL", items[choice]);
            AppApplication.getInstance().setBaseUrl(items[choice]);
            textView.setText(items[choice]);
        }
    }

    /**
     * checkedItems[0] is false when the production update server is active, so a tap switches
     * baseUrls[0] and appKeys[0] to the test values; when it is true, the tap switches to
     * production, and url_help moves along in both cases.
     */
    private void onEnvironmentSelected(boolean[] checkedItems, DialogInterface dialogInterface, int i) {
        if (checkedItems[0]) {
            ApiConfig.baseUrls[0] = "http://app.readingapp.example/rest/";
            ApiConfig.appKeys[0] = "YOUR_APP_KEY";
            url_help = app.network.ApiClient.url("https://www.readingapp.example/app-student/help/contactDetails");
        } else {
            ApiConfig.baseUrls[0] = "http://192.168.3.10:9356/";
            ApiConfig.appKeys[0] = "YOUR_TEST_APP_KEY";
            url_help = app.network.ApiClient.url("http://192.168.3.10:9320/app-student/help/contactDetails");
        }
    }

    /**
     * Stays -1 until the user taps an item in the server dialog.
     */
    private int choice;

    private void showServerDialog(TextView textView, View v) {
        String[] items = {"https://www.readingapp.example/app-teacher/"
        };
        // Preselects the entry that equals the current base URL and falls back to index 0 when
        // none matches.
        int checkedItem = 0;
        String currentUrl = AppApplication.getBaseUrl();
        for (int i = 0; i < items.length; i++) {
            String url = items[i];
            if (url.equals(currentUrl)) {
                checkedItem = i;
            }
        }
        // Reset on each dialog so that a selection from an earlier dialog cannot be applied.
        choice = -1;
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.Theme_AppCompat_Light_Dialog_Alert_Self);
        builder.setTitle("选择服务器<URL>");
        builder.setSingleChoiceItems(items, checkedItem, (dialogInterface, i) -> onChoiceSelected(dialogInterface, i));
        builder.setPositiveButton("确定", (dialogInterface, i) -> onServerConfirmed(items, textView, dialogInterface, i));
        // The flag sits in an array so the lambda can read it; the button label names the
        // environment in use, so with the production base URL it reads production and a tap moves
        // to test.
        boolean[] checkedItems = {true};
        String name = "";
        if ("http://app.readingapp.example/rest/".equals(ApiConfig.baseUrls[0])) {
            name = "版本更新服务器-生产";
            checkedItems[0] = false;
        } else {
            name = "版本更新服务器-测试";
        }
        builder.setNegativeButton(name, (dialogInterface, i) -> onEnvironmentSelected(checkedItems, dialogInterface, i));
        builder.show();
    }


    final void showKefuDialog(List<ContactDetailsBean> data) {
        ContactDialog dialog = new ContactDialog(mContext);
        dialog.setContactList(data);
        // Back presses and outside taps do not dismiss this dialog.
        dialog.setCancelable(false);

        dialog.show();
    }


    @Override
    protected void onDestroy() {
        if (httpClient != null) {
            // Cancels a pending contact-details call so that its callback does not post a dialog
            // to a destroyed activity.
            httpClient.dispatcher().cancelAll();
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtils.logFormat("onResume " + isShow + mMessage);
        // Refreshed on every resume; the panel is shown while isShow is set and is hidden only by
        // hideDialog, never here.
        tv_message.setText(mMessage);
        if (isShow) {
            ll_dialog.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 隐藏提示弹窗
     *
     * @param v
     */
    private void hideDialog(View v) {
        // Clearing the static flag keeps the panel hidden on later resumes, including those of a
        // new instance.
        isShow = false;
        ll_dialog.setVisibility(View.GONE);
    }
}
