/*
 * Registration screen where the user enters a phone number, an SMS code, a name and a password,
 * and picks a school, grade and class from sheet dialogs filled by presenter responses. Every text
 * change and every pick calls isEmpty, which enables the register button only when all seven
 * fields are filled. The code button asks for an SMS code for a valid phone number, and a "200"
 * response starts a countdown that keeps the button disabled. The grade response also stores the
 * class list that the class picker uses later. The ids of the picked school, grade and class are
 * kept in the tag_ fields and sent in the RegisterBean, and a successful registration finishes the
 * activity.
 */
package com.torletia.teacher.ui.feature.register;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torletia.base.base.BaseActivity;
import com.torletia.base.commonwidget.LoadingDialog;
import com.torletia.teacher.R;
import com.torletia.teacher.aop.SingleClick;
import com.torletia.teacher.bean.GetCodeBean;
import com.torletia.teacher.bean.GradeList;
import com.torletia.teacher.bean.MessageCode;
import com.torletia.teacher.bean.Register;
import com.torletia.teacher.bean.RegisterBean;
import com.torletia.teacher.bean.SchoolList;
import com.torletia.teacher.widget.SheetDialog;

import app.media.service.DialogUtils;

import java.util.ArrayList;
import java.util.List;

public class RegisterActivity extends BaseActivity<RegisterPresenter, RegisterModel> implements RegisterContract.View {
    private static final String TAG = "RegisterActivity";
    @BindView(R.id.et_username)
    EditText etUsername;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.bt_code)
    Button btCode;
    @BindView(R.id.tv_school)
    TextView tvSchool;
    @BindView(R.id.tv_grade)
    TextView tvGrade;
    @BindView(R.id.tv_class)
    TextView tvClass;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.bt_register)
    Button btRegister;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.ll_back)
     LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Non-null only while a countdown runs; onFinish sets it back to null, and the phone watcher
     * reads it to decide whether the code button may be enabled.
     */
    CountDownTimer countTimer;
    @BindView(R.id.down_school)
    ImageView downSchool;
    @BindView(R.id.down_grade)
    ImageView downGrade;
    @BindView(R.id.down_class)
    ImageView downClass;
    /**
     * Countdown length in minutes; 1 gives 1 * 60 * 1000 = 60000 ms in startCountDown.
     */
    protected int brewTime = 1;
    /**
     * Replaced by returnGradeList and empty until then, so the class picker shows nothing before a
     * grade list has loaded.
     */
    List<GradeList.Class1> classLists = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        tvTitle.setText("注册");
        etUsername.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


                // A non-empty phone number enables the code button only when no countdown is
                // running, so typing during a countdown keeps it disabled; setEnabled(false)
                // blocks taps even though clickable is set to true.
                if(s.length()>0){
                    btCode.setEnabled(countTimer == null);
                    btCode.setClickable(true);
                    btCode.setBackgroundResource(R.drawable.bt_bluestyle);
                    // isEmpty runs in both branches, so the register button follows the phone
                    // field as well.
                    isEmpty();
                }else{
                    isEmpty();
                    // Clearing the phone field disables the code button and greys it out.
                    btCode.setEnabled(false);
                    btCode.setClickable(false);
                    btCode.setBackgroundResource(R.drawable.bt_graystyle);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
               // Each of the text watchers re-checks all seven fields on every change.
               isEmpty();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                    isEmpty();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                 isEmpty();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Returns nothing. It reads the four inputs and the three picker labels, which the sheet
     * dialogs set, and switches the register button on or off.
     */
    final void isEmpty(){
        String phoneNum = etUsername.getText().toString();
        Log.e(TAG, "phoneNum = "+phoneNum );
        String validCode = etCode.getText().toString();
        // The code and the password are logged only as "******" or an empty string, never as their
        // values.
        Log.e(TAG, "validCode = "+(TextUtils.isEmpty(validCode) ? "" : "******") );
        String passWord = etPassword.getText().toString();
        Log.e(TAG, "passWord = "+(TextUtils.isEmpty(passWord) ? "" : "******") );
        String user_name = etName.getText().toString();
        Log.e(TAG, "userName = "+user_name );
        String tv_school = tvSchool.getText().toString();
        Log.e(TAG, "tv_school = "+tv_school );

        String grade = tvGrade.getText().toString();
        Log.e(TAG, "grade = "+grade );
        String className = tvClass.getText().toString();
        Log.e(TAG, "className = "+className );

        // All seven values must be non-empty. For example, if every field is filled but no class
        // has been picked, tvClass is empty and the button stays disabled with the disabled
        // background.
        if(!TextUtils.isEmpty(phoneNum) && !TextUtils.isEmpty(validCode) && !TextUtils.isEmpty(passWord) && !TextUtils.isEmpty(user_name) && !TextUtils.isEmpty(grade) && !TextUtils.isEmpty(className) && !TextUtils.isEmpty(tv_school)){
            btRegister.setEnabled(true);
            btRegister.setClickable(true);
            btRegister.setBackgroundResource(R.drawable.bt_register_suspension);
        }else{
            btRegister.setEnabled(false);
            btRegister.setClickable(false);
            btRegister.setBackgroundResource(R.drawable.bt_register_disabled);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the timer stops onTick and onFinish from touching btCode after the activity
        // is destroyed.
        if (countTimer != null) {
            countTimer.cancel();
        }
    }


    @OnClick({R.id.ll_back, R.id.bt_code, R.id.bt_register, R.id.tv_register, R.id.down_school,R.id.down_grade,R.id.down_class})
    @SingleClick
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.bt_code:

                    // matches() needs the whole string to fit: 11 digits, first digit 1, second
                    // digit 3 to 9. For example, "13812345678" passes and "12812345678"
                    // fails.
                    boolean right = etUsername.getText().toString().matches("[1][3-9]\\d{9}");
                    if(right && etUsername.getText().toString().matches("[1][3-9]\\d{9}")){
                        // The code request goes to the presenter, and its answer arrives in
                        // returnCode.
                        getVersitionCode();
                    }else{
                        DialogUtils.showConfirmDialog(mContext, "请输入有效的手机号");
                    }
                break;
            case R.id.bt_register:
                String phoneNum = etUsername.getText().toString();
                String validCode = etCode.getText().toString();
                String passWord = etPassword.getText().toString();
                String user_name = etName.getText().toString();
                String tv_school = tvSchool.getText().toString();
                String grade = tvGrade.getText().toString();
                String className = tvClass.getText().toString();

                // Repeats the isEmpty check at click time, so nothing is sent unless every field
                // is filled.
                if(!TextUtils.isEmpty(phoneNum) && !TextUtils.isEmpty(validCode) && !TextUtils.isEmpty(passWord) && !TextUtils.isEmpty(user_name)&& !TextUtils.isEmpty(grade)&& !TextUtils.isEmpty(className)&& !TextUtils.isEmpty(tv_school)){
                    btRegister.setEnabled(true);
                    btRegister.setClickable(true);
                    btRegister.setBackgroundResource(R.drawable.bt_register_suspension);

                    // The ids come from the tag_ fields, which the pickers set at the same time as
                    // the labels checked above.
                    mPresenter.getRegisterRequest(new RegisterBean(phoneNum, passWord, tag_gradeId, tag_classId, user_name, validCode, tag_schoolId));
                }

                break;
            case R.id.tv_register:
                finish();
                break;
            case R.id.down_school:
                // The school list arrives in returnSchoolList, which opens the picker.
                mPresenter.getSchoolList(null);
                break;
            case R.id.down_grade:
                // The result arrives in returnGradeList, which also refills classLists for the
                // class picker.
                mPresenter.getGradeList(null);
                break;
            case R.id.down_class:
                // The class picker makes no request; it is built from the classList stored by the
                // last grade response.
                if(classLists.size()>0){
                    // Parallel arrays share indexes: picking which = 1 shows the second class's
                    // name and stores its id.
                    String[] classNames = new String[classLists.size()];
                    String[] classIds = new String[classLists.size()];
                    for (int i = 0; i < classLists.size(); i++) {
                        classNames[i] = classLists.get(i).getClassName();
                        Log.e(TAG, "注册班级 = "+classNames[i] );
                        classIds[i] = classLists.get(i).getClassId();
                    }

                    SheetDialog sheetDialog = new SheetDialog(this);
                    sheetDialog.setTitle("请选择：");
                    sheetDialog.setCancelable(false);
                    sheetDialog.addSheetItems(classNames, SheetDialog.SheetItemColor.Blue, new SheetDialog.OnSheetItemClickListener() {
                        @Override
                        public void onClick(int which) {
                            tvClass.setText(classNames[(which)]);
                            tag_classId =  classIds[(which)];
                            isEmpty();
                        }
                    });

                    sheetDialog.show();
                }
                break;
        }
    }

    @Override
    public void returnCode(MessageCode message_code) {
        Log.e(TAG, "register_code = "+message_code );
        // rspCode is compared as the string "200". Both branches show rspMsg, and only success
        // starts the countdown.
        if(message_code.getRspCode().equals("200")){
            DialogUtils.showConfirmDialog(mContext, message_code.getRspMsg());
            startCountDown();
        }else{
            DialogUtils.showConfirmDialog(mContext, message_code.getRspMsg());
        }

    }

    private void getVersitionCode() {
        // The phone number is read again when the request is sent rather than passed in.
        String phoneNum = etUsername.getText().toString();
        mPresenter.getCode(new GetCodeBean(phoneNum));
    }

    private void startCountDown() {
        // The first argument is the total in milliseconds and the second the tick interval. onTick
        // receives the remaining milliseconds despite the parameter name, so 45000 displays as
        // "45秒后重发".
        countTimer = new CountDownTimer(brewTime * 60 * 1000, 1000) {
            @Override
            public void onTick(long minutes) {
                Log.e(TAG, "minutes = "+minutes );
                btCode.setText(String.valueOf(minutes / 1000) + "秒后重发");
            }

            @Override
            public void onFinish() {
                Log.e(TAG, "onFinish" );
                // Nulling the timer lets the phone watcher enable the code button again on the
                // next change.
                countTimer = null;
                btCode.setEnabled(true);
                btCode.setText("获取验证码");
            }
        };
        countTimer.start();
        // Disabling right after start blocks repeated requests while the countdown runs.
        btCode.setEnabled(false);
    }

    @Override
    public void returnGradeList(GradeList gradeList) {
        Log.e(TAG, "请求班级年级接口 gradeList = "+gradeList );
        List<GradeList.GradeList1> grade_lists = gradeList.data.gradeList;
        // strs and gradeIds are parallel arrays indexed like the grade list.
        String[] strs = new String[grade_lists.size()];
        String[] gradeIds = new String[gradeList.data.gradeList.size()];

        // classLists is replaced before the size check, so an empty grade list still updates the
        // classes.
        classLists = gradeList.data.classList;

        // With no grades no dialog opens, and tvGrade keeps its old text.
        if(gradeList.data.gradeList.size()>0){
            for (int i = 0; i < grade_lists.size(); i++) {
                strs[i] = gradeList.data.gradeList.get(i).getGradeName();
                gradeIds[i] = gradeList.data.gradeList.get(i).getGradeId();
                Log.e(TAG, "注册_strs[i] = "+strs[i] );
            }

            SheetDialog sheetDialog = new SheetDialog(this);
            sheetDialog.setTitle("请选择：");
            sheetDialog.setCancelable(false);
            sheetDialog.addSheetItems(strs, SheetDialog.SheetItemColor.Blue, new SheetDialog.OnSheetItemClickListener() {
                @Override
                public void onClick(int which) {
                    Log.e(TAG, "which = "+strs[which] );
                    tvGrade.setText(strs[(which)]);
                    // The same index picks both the label and the id that is sent in the
                    // RegisterBean.
                    tag_gradeId = gradeIds[which];
                    isEmpty();
                }
            });

            sheetDialog.show();
        }

    }

    @Override
    public void returnRegister(Register register) {
        Log.e(TAG, "注册结果 = "+register );
        if(register.getRspCode().equals("200")){
            // The toast uses the application context, and finish() closes the screen right after
            // it.
            Toast.makeText(getApplicationContext(), register.getRspMsg(), Toast.LENGTH_SHORT).show();
            finish();
        }else{
            // On failure the screen stays open and shows the server message.
            DialogUtils.showConfirmDialog(mContext, register.getRspMsg());
        }
    }

    /**
     * Each id stays null until its picker is used, and the register request sends them as they
     * are.
     */
    String tag_schoolId = null;
    String tag_gradeId = null;
    String tag_classId = null;

    @Override
    public void returnSchoolList(SchoolList schoolList) {
        Log.e(TAG, "注册_schoolList = "+schoolList );
        List<SchoolList.SchoolListData> school_lists = schoolList.data;
        // The array is sized before the emptiness check; with no schools no dialog opens.
        String[] school_name = new String[school_lists.size()];
        if(schoolList.data.size()>0){
            String[] school_ids = new String[schoolList.data.size()];
            for (int i = 0; i < school_lists.size(); i++) {
                school_name[i] = schoolList.data.get(i).getSchoolName();
                Log.e(TAG, "注册学校_strs[i] = "+school_name[i] );
                school_ids[i] = schoolList.data.get(i).getSchoolId();
            }

        SheetDialog  sheetDialog = new SheetDialog(this);
        sheetDialog.setTitle("请选择：");
        sheetDialog.setCancelable(false);
        sheetDialog.addSheetItems(school_name, SheetDialog.SheetItemColor.Blue, new SheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {
                tvSchool.setText(school_name[(which)]);
                // Storing the id together with the label keeps the two in step before isEmpty
                // re-checks the form.
                tag_schoolId = school_ids[which];
                Log.e(TAG, "注册学校_tag_schoolIds = "+tag_schoolId );
                isEmpty();
            }
        });
        sheetDialog.show();
    }

    }

    @Override
    public void stopLoading() {
        // Closes the shared LoadingDialog; showLoading and showErrorTip take no action on this
        // screen.
        LoadingDialog.cancelLoading();
    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void showLoading(String title) {

    }
}
