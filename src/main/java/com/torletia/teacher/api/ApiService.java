/*
 * Declares the app's HTTP endpoints as a Retrofit interface, which Retrofit turns into an
 * implementation at runtime; every method returns an RxJava 3 Observable, so the Retrofit instance
 * needs an RxJava 3 call adapter registered. Every method takes a Cache-Control header value first
 * and a version value second, which replaces the "{version}" segment of the relative path. Other
 * inputs go either as query parameters on GET calls or as a request body object or map on POST
 * calls. Several paths are declared more than once with different parameter or response types. For
 * example, toPayOrder is read as AlipayOrder by one method and as WxpayOrder by another, so the
 * caller picks the parse by choosing the method.
 */
package com.torletia.teacher.api;

import com.torletia.base.basebean.BaseResponse;
import com.torletia.teacher.bean.AddMember;
import com.torletia.teacher.bean.AddNewAddress;
import com.torletia.teacher.bean.AddNewAddressBean;
import com.torletia.teacher.bean.AddOrder;
import com.torletia.teacher.bean.AddOrderBean;
import com.torletia.teacher.bean.AlipayOrder;
import com.torletia.teacher.bean.AllAddress;
import com.torletia.teacher.bean.AllClass;
import com.torletia.teacher.bean.AllowAuto;
import com.torletia.teacher.bean.AwardRecord;
import com.torletia.teacher.bean.BatchSetLeader;
import com.torletia.teacher.bean.BookDetailBean;
import com.torletia.teacher.bean.BookDetailExamList;
import com.torletia.teacher.bean.BookDetailShare;
import com.torletia.teacher.bean.BookListBean;
import com.torletia.teacher.bean.BookOrder;
import com.torletia.teacher.bean.BookTypeBean;
import com.torletia.teacher.bean.ChangeDateBean;
import com.torletia.teacher.bean.ChangePwdBean;
import com.torletia.teacher.bean.ChangeWorkBean;
import com.torletia.teacher.bean.CheckAliPayBean;
import com.torletia.teacher.bean.CheckReading;
import com.torletia.teacher.bean.CheckWrong;
import com.torletia.teacher.bean.ChineseClass;
import com.torletia.teacher.bean.ChineseClassBean;
import com.torletia.teacher.bean.ChooseMemberBean;
import com.torletia.teacher.bean.ClassManager;
import com.torletia.teacher.bean.ClockedInBean;
import com.torletia.teacher.bean.CommentBean;
import com.torletia.teacher.bean.CourseList;
import com.torletia.teacher.bean.CourseListBean;
import com.torletia.teacher.bean.DataReportBean;
import com.torletia.teacher.bean.DataReportDetailsBean;
import com.torletia.teacher.bean.DefaultAddress;
import com.torletia.teacher.bean.DefaultAddressBean;
import com.torletia.teacher.bean.DefaultTime;
import com.torletia.teacher.bean.DeleteAddress;
import com.torletia.teacher.bean.DeleteGroup;
import com.torletia.teacher.bean.DeleteMemberBean;
import com.torletia.teacher.bean.DeleteTaskBean;
import com.torletia.teacher.bean.DutyListBean;
import com.torletia.teacher.bean.Dynamic;
import com.torletia.teacher.bean.EagleBanner;
import com.torletia.teacher.bean.EagleDetail;
import com.torletia.teacher.bean.EagleDetailBean;
import com.torletia.teacher.bean.EagleGrade;
import com.torletia.teacher.bean.EagleMonth;
import com.torletia.teacher.bean.EvaluationCheckBean;
import com.torletia.teacher.bean.ExchangeBean;
import com.torletia.teacher.bean.FeedBackBean;
import com.torletia.teacher.bean.GetAddressListBean;
import com.torletia.teacher.bean.GetAiDouBean;
import com.torletia.teacher.bean.GetAlipayBean;
import com.torletia.teacher.bean.GetAllReadingBean;
import com.torletia.teacher.bean.GetBookDetailBean;
import com.torletia.teacher.bean.GetBookDetialBean;
import com.torletia.teacher.bean.GetBookListBean;
import com.torletia.teacher.bean.GetBookListBeanNew;
import com.torletia.teacher.bean.GetChooseMember;
import com.torletia.teacher.bean.GetClassManagerBean;
import com.torletia.teacher.bean.GetCodeBean;
import com.torletia.teacher.bean.GetDeleteAddressBean;
import com.torletia.teacher.bean.GetDynamicBean;
import com.torletia.teacher.bean.GetExamBean;
import com.torletia.teacher.bean.GetExchangeBean;
import com.torletia.teacher.bean.GetGroupList;
import com.torletia.teacher.bean.GetHomeSchoolBean;
import com.torletia.teacher.bean.GetModifyHomeworkBean;
import com.torletia.teacher.bean.GetMyClassBean;
import com.torletia.teacher.bean.GetPrizeBean;
import com.torletia.teacher.bean.GetPublishBean;
import com.torletia.teacher.bean.GetReadShareBean;
import com.torletia.teacher.bean.GetReadTaskBean;
import com.torletia.teacher.bean.GetReadingDetailBean;
import com.torletia.teacher.bean.GetReciteTaskDetailBean;
import com.torletia.teacher.bean.GetRecommendBean;
import com.torletia.teacher.bean.GetSetUpBean;
import com.torletia.teacher.bean.GetShareListBean;
import com.torletia.teacher.bean.GetTaskBean;
import com.torletia.teacher.bean.GetgoodsDetialBean;
import com.torletia.teacher.bean.GoodsDetail;
import com.torletia.teacher.bean.GradeList;
import com.torletia.teacher.bean.GroupListBean;
import com.torletia.teacher.bean.GroupMember;
import com.torletia.teacher.bean.GroupResultBean;
import com.torletia.teacher.bean.HisAloudBean;
import com.torletia.teacher.bean.HisTaskBean;
import com.torletia.teacher.bean.HomeSchool;
import com.torletia.teacher.bean.HotBookList;
import com.torletia.teacher.bean.JudgeResult;
import com.torletia.teacher.bean.LoginBean;
import com.torletia.teacher.bean.MessageBean;
import com.torletia.teacher.bean.MessageCode;
import com.torletia.teacher.bean.MyAidouBean;
import com.torletia.teacher.bean.MyClass;
import com.torletia.teacher.bean.MyHonor;
import com.torletia.teacher.bean.MyShare;
import com.torletia.teacher.bean.NewAddGroup;
import com.torletia.teacher.bean.NotClockedInBean;
import com.torletia.teacher.bean.PlayCountBean;
import com.torletia.teacher.bean.PrizeCenter;
import com.torletia.teacher.bean.PublishBean;
import com.torletia.teacher.bean.PublishBook;
import com.torletia.teacher.bean.PublishTask;
import com.torletia.teacher.bean.PublishWork;
import com.torletia.teacher.bean.PublishWork1;
import com.torletia.teacher.bean.ReadCount;
import com.torletia.teacher.bean.ReadCountBean;
import com.torletia.teacher.bean.ReadCountDataBean;
import com.torletia.teacher.bean.ReadDataBean;
import com.torletia.teacher.bean.ReadShareInfo;
import com.torletia.teacher.bean.ReadStatusBean;
import com.torletia.teacher.bean.ReadStatusDetailBean;
import com.torletia.teacher.bean.ReadTaskBean;
import com.torletia.teacher.bean.ReadindDetail;
import com.torletia.teacher.bean.ReadingRank;
import com.torletia.teacher.bean.ReadingRankBean;
import com.torletia.teacher.bean.ReciteCommentBean;
import com.torletia.teacher.bean.ReciteCompleteList;
import com.torletia.teacher.bean.ReciteTask;
import com.torletia.teacher.bean.ReciteTaskDetail;
import com.torletia.teacher.bean.RecommendBean;
import com.torletia.teacher.bean.RecommendForParent;
import com.torletia.teacher.bean.Register;
import com.torletia.teacher.bean.RegisterBean;
import com.torletia.teacher.bean.ReviewScore;
import com.torletia.teacher.bean.RollActivityBean;
import com.torletia.teacher.bean.SchoolList;
import com.torletia.teacher.bean.SchoolMagazine;
import com.torletia.teacher.bean.SetLeaderBean;
import com.torletia.teacher.bean.Share;
import com.torletia.teacher.bean.ShareBean;
import com.torletia.teacher.bean.ShareListBean;
import com.torletia.teacher.bean.SinologyInfo;
import com.torletia.teacher.bean.SinologyInfoBean;
import com.torletia.teacher.bean.StudentLogin;
import com.torletia.teacher.bean.StudentLoginBean;
import com.torletia.teacher.bean.SupportBean;
import com.torletia.teacher.bean.TeacherClassBean;
import com.torletia.teacher.bean.TestScoresList;
import com.torletia.teacher.bean.TokenBean;
import com.torletia.teacher.bean.UpdateDutyBean;
import com.torletia.teacher.bean.UpdateGenderBean;
import com.torletia.teacher.bean.UpdateImgBean;
import com.torletia.teacher.bean.UserInfoBean;
import com.torletia.teacher.bean.ViewCount;
import com.torletia.teacher.bean.ViewCountBean;
import com.torletia.teacher.bean.WelcomeBean;
import com.torletia.teacher.bean.WorkBean;
import com.torletia.teacher.bean.WrongTestListBean;
import com.torletia.teacher.bean.WxpayOrder;
import com.torletia.teacher.bean.activity.GetEvaluationResultBean;
import com.torletia.teacher.bean.classmanage.GetClassDataBean;
import com.torletia.teacher.bean.classmanage.GetRemoveStudentBean;
import com.torletia.teacher.bean.model.ActivityDetailBean;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import io.reactivex.rxjava3.core.Observable;

/**
 * Description: 网络请求接口
 */
public interface ApiService {
    /**
     * 用户登录
     *
     * @param apiVersion
     * @param loginBean
     * @return
     */
    @POST("user/{version}/login")
    Observable<BaseResponse> login(@Header("Cache-Control") String control,
                                   @Path("version") String apiVersion,
                                   @Body LoginBean loginBean);

    /**
     * 学生登录
     *
     * @param apiVersion
     * @param studentLoginBean
     * @return
     */
    @POST("index/{version}/studentLogin")
    Observable<StudentLogin> studentLogin(@Header("Cache-Control") String control,
                                          @Path("version") String apiVersion,
                                          @Body StudentLoginBean studentLoginBean);

    /**
     * sign out
     *
     * @param apiVersion
     * @param token
     * @return
     */
    @GET("user/{version}/loginOut")
    Observable<BaseResponse> loginOut(@Header("Cache-Control") String control,
                                      @Path("version") String apiVersion,
                                      @Query("token") String token);

    /**
     * get user info
     *
     * @param apiVersion
     * @param token
     * @return
     */
    @GET("user/{version}/userInfo")
    Observable<UserInfoBean> getUserInfo(@Header("Cache-Control") String control,
                                         @Path("version") String apiVersion,
                                         @Query("token") String token);

    /**
     * 发布作业
     *
     * @param apiVersion
     * @param publish
     * @return
     */
    @POST("reciteTask/{version}/releaseTaskNew")
    Observable<BaseResponse> publishWork(@Header("Cache-Control") String control,
                                         @Path("version") String apiVersion,
                                         @Body PublishWork publish);

    /**
     * 不同班级相同作业发布
     *
     * @param apiVersion
     * @param readId
     * @return
     */
    @GET("reciteTask/{version}/queryTask")
    Observable<WorkBean> queryTask(@Header("Cache-Control") String control,
                                   @Path("version") String apiVersion,
                                   @Query("token") String token,
                                   @Query("readId") String readId);

    /**
     * 相同班级不同作业发布
     *
     * @param apiVersion
     * @param publish
     * @return
     */
    @POST("reciteTask/{version}/releaseTaskBatch")
    Observable<BaseResponse> publishWorkNew(@Header("Cache-Control") String control,
                                            @Path("version") String apiVersion,
                                            @Body PublishWork1 publish);

    /**
     * 是否可以设置自动点评
     *
     * @param apiVersion
     * @param allowAuto
     * @return
     */
    @POST("reciteTask/{version}/allowAuto")
    Observable<BaseResponse<Boolean>> allowAuto(@Header("Cache-Control") String control,
                                                @Path("version") String apiVersion,
                                                @Body AllowAuto allowAuto);

    /**
     * 是否开启自动点评
     *
     * @param apiVersion
     * @param token
     * @param classId
     * @return
     */
    @GET("reciteTask/{version}/isAuto")
    Observable<BaseResponse<Boolean>> isAuto(@Header("Cache-Control") String control,
                                             @Path("version") String apiVersion,
                                             @Query("token") String token,
                                             @Query("classId") String classId);

    /**
     * 发布作业默认时间
     *
     * @param apiVersion
     * @param object
     * @return
     */
    @GET("reciteTask/{version}/getDefaultTaskInfo")
    Observable<DefaultTime> getDefaultTime(@Header("Cache-Control") String control,
                                           @Path("version") String apiVersion,
                                           @Query("") Object object);

    /**
     * 发布作业推荐列表
     *
     * @param apiVersion
     * @param recommendBean
     * @return
     */
    @POST("reciteTask/{version}/recommendRecite")
    Observable<BaseResponse> recommend(@Header("Cache-Control") String control,
                                       @Path("version") String apiVersion,
                                       @Body RecommendBean recommendBean);

    /**
     * 获取实时点评古诗内容
     *
     * @param apiVersion
     * @param reciteComment
     * @return
     */
    @POST("reciteTask/{version}/reciteComment")
    Observable<BaseResponse> getReciteComment(@Header("Cache-Control") String control,
                                              @Path("version") String apiVersion,
                                              @Body ReciteCommentBean reciteComment);

    /**
     * 本周阅读数据
     *
     * @param apiVersion
     * @param token
     * @param classId
     * @return
     */
    @GET("readingCount/{version}/readingCountWeek")
    Observable<BaseResponse> getWeekLength(@Header("Cache-Control") String control,
                                           @Path("version") int apiVersion,
                                           @Query("token") String token,
                                           @Query("classId") String classId);

    /**
     * 本月阅读数据
     *
     * @param apiVersion
     * @param token
     * @param classId
     * @return
     */
    @GET("readingCount/{version}/readingCountMonth")
    Observable<BaseResponse> getMonthLength(@Header("Cache-Control") String control,
                                            @Path("version") int apiVersion,
                                            @Query("token") String token,
                                            @Query("classId") String classId);

    /**
     * 今日阅读数据
     *
     * @param apiVersion
     * @param token
     * @param classId
     * @return
     */
    @GET("readingCount/{version}/readingCountDay")
    Observable<BaseResponse> getDayLength(@Header("Cache-Control") String control,
                                          @Path("version") int apiVersion,
                                          @Query("token") String token,
                                          @Query("classId") String classId);

    //热门推荐书籍
    @GET("index/{version}/hotBookList")
    Observable<HotBookList> getHotPushBook(@Header("Cache-Control") String cacheControl,
                                           @Path("version") String apiVersion,
                                           @Query("token") String token);


    //用户注册
    @POST("register/{version}/register")
    Observable<Register> getRegister(@Header("Cache-Control") String cacheControl,
                                     @Path("version") String apiVersion,
                                     @Body RegisterBean registerBean);

    //年级
    @GET("register/{version}/gradeList")
    Observable<GradeList> getGradeList(@Header("Cache-Control") String cacheControl,
                                       @Path("version") String apiVersion,
                                       @Query("") Object object);

    //学校
    @GET("register/{version}/schoolList")
    Observable<SchoolList> getSchoolList(@Header("Cache-Control") String cacheControl,
                                         @Path("version") String apiVersion,
                                         @Query("") Object object);


    //验证码
    @POST("register/{version}/getVerificationCode")
    Observable<MessageCode> getCode(@Header("Cache-Control") String cacheControl,
                                    @Path("version") String apiVersion,
                                    @Body GetCodeBean getCodeBean);

    /**
     * 查询班级阅读数据
     *
     * @param apiVersion
     * @param classData
     * @return
     */
    @POST("readTotal/{version}/readDataNew")
    Observable<ReadCount> getClassData(@Header("Cache-Control") String control,
                                       @Path("version") String apiVersion,
                                       @Body ReadCountDataBean classData);

    /**
     * 查询阅读数据
     *
     * @param apiVersion
     * @param readData
     * @return
     */
    @POST("readTotal/{version}/readData")
    Observable<ReadDataBean> getReadData(@Header("Cache-Control") String control,
                                         @Path("version") String apiVersion,
                                         @Body GetTaskBean readData);

    /**
     * 查询班级阅读数量
     *
     * @param apiVersion
     * @param token
     * @return
     */
    @GET("readTotal/{version}/abilityData")
    Observable<ReadCountBean> getReadCount(@Header("Cache-Control") String control,
                                           @Path("version") String apiVersion,
                                           @Query("token") String token,
                                           @Query("classId") String classId);

    /**
     * 查询背诵任务阅读数量
     *
     * @param apiVersion
     * @param readTask
     * @return
     */
    @POST("reciteTask/{version}/readCount")
    Observable<ReadTaskBean> getReadCount(@Header("Cache-Control") String control,
                                          @Path("version") String apiVersion,
                                          @Body GetReadTaskBean readTask);

    /**
     * 领取奖励记录
     *
     * @param apiVersion
     * @param token
     * @return
     */
    @GET("activity/{version}/awardRecord")
    Observable<AwardRecord> getTicketRecord(@Header("Cache-Control") String control,
                                            @Path("version") String apiVersion,
                                            @Query("token") String token);

    /**
     * 自主点评
     *
     * @param apiVersion
     * @param comment
     * @return
     */
    @POST("comment/{version}/save")
    Observable<BaseResponse> comment(@Header("Cache-Control") String control,
                                     @Path("version") String apiVersion,
                                     @Body CommentBean comment);

    /**
     * 查询历史阅读任务
     *
     * @param apiVersion
     * @param history
     * @return
     */
    @POST("readtask/{version}/history")
    Observable<HisTaskBean> getHisTask(@Header("Cache-Control") String control,
                                       @Path("version") String apiVersion,
                                       @Body GetTaskBean history);

    /**
     * 查询历史古诗阅读任务
     *
     * @param apiVersion
     * @param history
     * @return
     */
    @POST("reciteTask/{version}/history")
    Observable<HisAloudBean> getHisAloud(@Header("Cache-Control") String control,
                                         @Path("version") String apiVersion,
                                         @Body GetTaskBean history);

    /**
     * 查询背诵任务
     *
     * @param apiVersion
     * @param allReading
     * @return
     */
    @POST("reciteTask/{version}/history")
    Observable<ReciteTask> getReciteTask(@Header("Cache-Control") String control,
                                         @Path("version") String apiVersion,
                                         @Body GetAllReadingBean allReading);


    /**
     * 删除历史阅读任务
     *
     * @param apiVersion
     * @param remoteTask
     * @return
     */
    @POST("readtask/{version}/delete")
    Observable<BaseResponse> removeTask(@Header("Cache-Control") String control,
                                        @Path("version") String apiVersion,
                                        @Body GetTaskBean remoteTask);

    /**
     * 判断是否可删除
     *
     * @param apiVersion
     * @param remoteTask
     * @return
     */
    @POST("readtask/{version}/allowdelete")
    Observable<BaseResponse> judgeRemove(@Header("Cache-Control") String control,
                                         @Path("version") String apiVersion,
                                         @Body GetTaskBean remoteTask);

    /**
     * 设置置顶
     *
     * @param apiVersion
     * @param setUp
     * @return
     */
    @POST("readShare/{version}/setTopNew")
    Observable<BaseResponse> setUp(@Header("Cache-Control") String control,
                                   @Path("version") String apiVersion,
                                   @Body GetSetUpBean setUp);

    /**
     * 设置推荐
     *
     * @param apiVersion
     * @param setRecommend
     * @return
     */
    @POST("readShare/{version}/setRecommendNew")
    Observable<BaseResponse> setRecommend(@Header("Cache-Control") String control,
                                          @Path("version") String apiVersion,
                                          @Body GetRecommendBean setRecommend);

    /**
     * 英雄榜推荐分享
     *
     * @param apiVersion
     * @param tokenBean
     * @return
     */
    @POST("activity/{version}/share")
    Observable<MyShare> getShare(@Header("Cache-Control") String control,
                                 @Path("version") String apiVersion,
                                 @Body TokenBean tokenBean);

    //阅读分享-Banner点击查看详情
    @POST("readShare/{version}/shareListNew")
    Observable<ShareListBean> getShareList(@Header("Cache-Control") String cacheControl,
                                           @Path("version") String apiVersion,
                                           @Body GetShareListBean getShareListBean);

    /**
     * 阅读分享
     *
     * @param apiVersion
     * @param readShare
     * @return
     */
    @POST("readShare/{version}/shareListNew")
    Observable<ShareListBean> getReadShare(@Header("Cache-Control") String control,
                                           @Path("version") String apiVersion,
                                           @Body GetReadShareBean readShare);

    /**
     * 获取分享信息
     *
     * @param apiVersion
     * @param shareInfo
     * @return
     */
    @POST("readShare/{version}/studentRegisterInfo")
    Observable<ReadShareInfo> readShareInfo(@Header("Cache-Control") String control,
                                            @Path("version") String apiVersion,
                                            @Body GetReadShareBean shareInfo);

    /**
     * 更新推荐信息
     *
     * @param apiVersion
     * @param shareInfo
     * @return
     */
    @POST("readShare/{version}/updateStudentRegisterInfo")
    Observable<BaseResponse> readShareSubmit(@Header("Cache-Control") String control,
                                             @Path("version") String apiVersion,
                                             @Body GetReadShareBean shareInfo);

    /**
     * 阅读排行榜
     *
     * @param apiVersion
     * @param rankBean
     * @return
     */
    @POST("readtask/{version}/readingRank")
    Observable<ReadingRank> readingRank(@Header("Cache-Control") String control,
                                        @Path("version") String apiVersion,
                                        @Body ReadingRankBean rankBean);

    /**
     * 阅读任务概览
     *
     * @param apiVersion
     * @param shareList
     * @return
     */
    @POST("readdetail/{version}/groupInfo")
    Observable<ReadStatusBean> getReadStatus(@Header("Cache-Control") String control,
                                             @Path("version") String apiVersion,
                                             @Body GetTaskBean shareList);

    /**
     * 获取单日任务详情
     *
     * @param apiVersion
     * @param shareList
     * @return
     */
    @POST("readdetail/{version}/groupDetail")
    Observable<ReadStatusDetailBean> getReadStatusDetail(@Header("Cache-Control") String control,
                                                         @Path("version") String apiVersion,
                                                         @Body GetTaskBean shareList);

    /**
     * 活动
     *
     * @param apiVersion
     * @param tokenBean
     * @return
     */
    @POST("acvitity/{version}/activityList")
    Observable<RollActivityBean> getRollActivity(@Header("Cache-Control") String control,
                                                 @Path("version") String apiVersion,
                                                 @Body TokenBean tokenBean);

    //研学之星
    //研学之星年级
    @GET("eagle/{version}/grade")
    Observable<EagleGrade> getEagleGrade(@Header("Cache-Control") String cacheControl,
                                         @Path("version") String apiVersion,
                                         @Query("") Object object);

    //研学之星月份（自动加载当月）
    @GET("eagle/{version}/month")
    //获取月份
    Observable<EagleMonth> getEagleMonth(@Header("Cache-Control") String cacheControl,
                                         @Path("version") String apiVersion,
                                         @Query("") Object object);


    /**
     * 推广信息
     *
     * @param apiVersion
     * @param token
     * @return
     */
    @GET("user/{version}/rewardMsg")
    Observable<BaseResponse<List<String>>> getAwardInfo(@Header("Cache-Control") String control,
                                                        @Path("version") String apiVersion,
                                                        @Query("token") String token);

    /**
     * 研学之星Banner
     *
     * @param apiVersion
     * @return
     */
    @GET("eagle/{version}/banner")
    Observable<EagleBanner> getEagleBanner(@Header("Cache-Control") String control,
                                           @Path("version") String apiVersion,
                                           @Query("token") String token);

    /**
     * 获取课程排行榜列表
     *
     * @param apiVersion
     * @param courseListBean
     * @return
     */
    @POST("eagle/{version}/getList")
    Observable<CourseList> getCourseList(@Header("Cache-Control") String control,
                                         @Path("version") String apiVersion,
                                         @Body CourseListBean courseListBean);

    /**
     * 获取课程详情
     *
     * @param apiVersion
     * @param tokenBean
     * @return
     */
    @POST("eagle/{version}/eagleDetail")
    Observable<EagleDetail> getEagleDetail(@Header("Cache-Control") String control,
                                           @Path("version") String apiVersion,
                                           @Body EagleDetailBean tokenBean);

    //本班级活跃分数栏
    @POST("user/{version}/classStudentCountInfoList")
    Observable<MyClass> getMyClass(@Header("Cache-Control") String cacheControl,
                                   @Path("version") String apiVersion,
                                   @Body GetMyClassBean getMyClassBean);

    //消息列表
    @GET("message/{version}/queryMessageList")
    Observable<MessageBean> getMessageList(@Header("Cache-Control") String cacheControl,
                                           @Path("version") String appVersion,
                                           @Query("token") String token,
                                           @Query("currentPage") String currentPage,
                                           @Query("pageSize") String pageSize);

    //研学之星更新播放次数
    @POST("eagle/{version}/updateView")
    Observable<BaseResponse> getPlayCount(@Header("Cache-Control") String cacheControl,
                                          @Path("version") String apiVersion,
                                          @Body PlayCountBean playCountBean);


    //职责列表
    @GET("user/{version}/queryDutiesArray")
    Observable<DutyListBean> getDutyList(@Header("Cache-Control") String cacheControl,
                                         @Path("version") String apiVersion,
                                         @Query("token") String token);

    //职责更改
    @POST("user/{version}/updateDuties")
    Observable<BaseResponse> updateDuty(@Header("Cache-Control") String cacheControl,
                                        @Path("version") String apiVersion,
                                        @Body UpdateDutyBean updateDutyBean);

    //问候语
    @POST("user/{version}/greetings")
    Observable<WelcomeBean> getWelcome(@Header("Cache-Control") String cacheControl,
                                       @Path("version") String apiVersion,
                                       @Body TokenBean tokenBean);

    //我的页面个人信息显示
    @GET("user/{version}/userInfo")
    Observable<UserInfoBean> getMine(@Header("Cache-Control") String cacheControl,
                                     @Path("version") String apiVersion,
                                     @Query("token") String token);

    //获取多少爱兜币数
    @POST("integral/{version}/history")
    Observable<MyAidouBean> getMyaidou(@Header("Cache-Control") String cacheControl,
                                       @Path("version") String token,
                                       @Body GetAiDouBean getTaskBean);


    //兑换商品列表
    @POST("integral/{version}/goodsList")
    Observable<PrizeCenter> getPrize(@Header("Cache-Control") String cacheControl,
                                     @Path("version") String apiVersion,
                                     @Body GetPrizeBean getPrizeBean);


    //兑换商品详情
    @POST("integral/{version}/goodsDetail")
    Observable<GoodsDetail> getGoodsDetail(@Header("Cache-Control") String cacheControl,
                                           @Path("version") String apiVersion,
                                           @Body GetgoodsDetialBean getgoodsDetialBean);

    //立即兑换
    @POST("integral/{version}/exchange")
    Observable<BaseResponse> exchangeGift(@Header("Cache-Control") String cacheControl,
                                          @Path("version") String apiVersion,
                                          @Body GetgoodsDetialBean getgoodsDetialBean);

    //兑换历史
    @POST("integral/{version}/exchangeHistory")
    Observable<ExchangeBean> getExchangeList(@Header("Cache-Control") String cacheControl,
                                             @Path("version") String apiVersion,
                                             @Body GetExchangeBean getExchangeBean);


    //修改密码
    @POST("user/{version}/updatePwd")
    Observable<BaseResponse> changePwd(@Header("Cache-Control") String cacheControl,
                                       @Path("version") String apiVersion,
                                       @Body ChangePwdBean changePwdBean);

    //查询年级下所有班级
    @POST("user/{version}/classListContainsALL")
    Observable<AllClass> getAllClass(@Header("Cache-Control") String cacheControl,
                                     @Path("version") String apiVersion,
                                     @Body TokenBean tokenBean);

    //首页查看班级列表
    @POST("user/{version}/classList")
    Observable<TeacherClassBean> getClasses(@Header("Cache-Control") String cacheControl,
                                            @Path("version") String apiVersion,
                                            @Body TokenBean tokenBean);

    //班级动态
    @POST("index/{version}/dynamic")
    Observable<Dynamic> getDynamic(@Header("Cache-Control") String cacheControl,
                                   @Path("version") String apiVersion,
                                   @Body GetDynamicBean getDynamicBean);

    //班级二维码
    @POST("homeSchool/{version}/classList")
    Observable<HomeSchool> getHomeSchool(@Header("Cache-Control") String cacheControl,
                                         @Path("version") String apiVersion,
                                         @Body GetHomeSchoolBean getHomeSchoolBean);

    //我的页面个人信息修改
    //我的页面年级和性别选择是进行判断
    @POST("user/{version}/updateGender")
    Observable<BaseResponse> updateGender(@Header("Cache-Control") String cacheControl,
                                          @Path("version") String apiVersion,
                                          @Body UpdateGenderBean updateDutyBean);

    //我的页面上传头像
    @POST("user/{version}/updateHeadPortrait")
    Observable<BaseResponse> updateHeader(@Header("Cache-Control") String cacheControl,
                                          @Path("version") String apiVersion,
                                          @Body UpdateImgBean updateImgBean);

    //邀请家长推荐分享
    @GET("share/{version}/invite_page")
    Observable<BaseResponse> getShareParent(@Header("Cache-Control") String cacheControl,
                                            @Path("version") String apiVersion,
                                            @Query("") Object obj);

    //我的荣誉记录
    @GET("activity/{version}/downloadAward")
    Observable<MyHonor> getMyHonorRecord(@Header("Cache-Control") String cacheControl,
                                         @Path("version") String apiVersion,
                                         @Query("token") String token,
                                         @Query("activityId") int id);

    //家校互通 - 邀请家长
    @GET("homeSchool/{version}/invitePage")
    Observable<RecommendForParent> getInvitePage(@Header("Cache-Control") String cacheControl,
                                                 @Path("version") String apiVersion,
                                                 @Query("") Object obj);

    //点赞
    @POST("support/{version}/support")
    Observable<BaseResponse> support(@Header("Cache-Control") String cacheControl,
                                     @Path("version") String apiVersion,
                                     @Body SupportBean shareBean);

    //更新分享结果
    @POST("share/{version}/saveShare")
    Observable<BaseResponse> setShareSuccess(@Header("Cache-Control") String cacheControl,
                                             @Path("version") String apiVersion,
                                             @Body ShareBean shareBean);

    //班级管理详情
    @POST("homeSchool/{version}/detail")
    Observable<ClassManager> getClassManager(@Header("Cache-Control") String cacheControl,
                                             @Path("version") String apiVersion,
                                             @Body GetClassManagerBean getClassManagerBean);

    //查询小组列表
    @POST("studentgroup/{version}/list")
    Observable<GroupListBean> getGroupList(@Header("Cache-Control") String cacheControl,
                                           @Path("version") String apiVersion,
                                           @Body GetGroupList getGroupList);

    //查询切换小组列表
    @POST("studentgroup/{version}/editinglist")
    Observable<GroupListBean> changeLeaderList(@Header("Cache-Control") String cacheControl,
                                               @Path("version") String apiVersion,
                                               @Body GetGroupList getGroupList);

    //查询学生列表
    @POST("studentgroup/{version}/studentlist")
    Observable<ChooseMemberBean> chooseMember(@Header("Cache-Control") String cacheControl,
                                              @Path("version") String apiVersion,
                                              @Body GetChooseMember getChooseMember);

    //创建或编辑小组
    @POST("studentgroup/{version}/add")
    Observable<GroupResultBean> groupMember(@Header("Cache-Control") String cacheControl,
                                            @Path("version") String apiVersion,
                                            @Body GroupMember groupMember);

    //新建小组
    @POST("studentgroup/{version}/add")
    Observable<GroupResultBean> newAddGroup(@Header("Cache-Control") String cacheControl,
                                            @Path("version") String apiVersion,
                                            @Body NewAddGroup newAddGroup);

    //设为组长
    @POST("studentgroup/{version}/setleader")
    Observable<BaseResponse> setLeader(@Header("Cache-Control") String cacheControl,
                                       @Path("version") String apiVersion,
                                       @Body SetLeaderBean setLeaderBean);

    //设为切换组长
    @POST("studentgroup/{version}/batchSetleader")
    Observable<BaseResponse> batchSetLeader(@Header("Cache-Control") String cacheControl,
                                            @Path("version") String apiVersion,
                                            @Body BatchSetLeader batchSetLeader);

    //移除或添加小组成员
    @POST("studentgroup/{version}/addmember")
    Observable<BaseResponse> addMember(@Header("Cache-Control") String cacheControl,
                                       @Path("version") String apiVersion,
                                       @Body AddMember addMember);

    //移除小组
    @POST("studentgroup/{version}/delete")
    Observable<BaseResponse> deleteGroup(@Header("Cache-Control") String cacheControl,
                                         @Path("version") String apiVersion,
                                         @Body DeleteGroup deleteGroup);

    //退出小组
    @POST("studentgroup/{version}/deletemember")
    Observable<DeleteMemberBean> deleteMember(@Header("Cache-Control") String cacheControl,
                                              @Path("version") String apiVersion,
                                              @Body SetLeaderBean setLeaderBean);

    //删除作业
    @POST("reciteTask/{version}/deleteTask")
    Observable<BaseResponse> deleteHisAloud(@Header("Cache-Control") String cacheControl,
                                            @Path("version") String apiVersion,
                                            @Body DeleteTaskBean deleteTaskBean);

    //移除作业
    @POST("reciteTask/{version}/deleteTask")
    Observable<BaseResponse> removeHomework(@Header("Cache-Control") String cacheControl,
                                            @Path("version") String apiVersion,
                                            @Body DeleteTaskBean deleteTaskBean);


    //查询作业详情
    @POST("reciteTask/{version}/completedList")
    Observable<ReciteCompleteList> getCompleteList(@Header("Cache-Control") String cacheControl,
                                                   @Path("version") String apiVersion,
                                                   @Body GetReciteTaskDetailBean getTaskBean);

    //作业批改详情
    @POST("reciteTask/{version}/detail")
    Observable<ReciteTaskDetail> getReciteTaskDetail(@Header("Cache-Control") String cacheControl,
                                                     @Path("version") String apiVersion,
                                                     @Body GetReciteTaskDetailBean getTaskBean);

    //数据详情-阅读任务数据详情
    @POST("readtask/{version}/readStatus")
    Observable<ReadindDetail> getReadingDetail(@Header("Cache-Control") String cacheControl,
                                               @Path("version") String apiVersion,
                                               @Body GetReadingDetailBean getReadingDetailBean);

    //查询阅读活动列表
    @GET("acvitity/{version}/eventsList")
    Observable<BaseResponse> requestReadingContestList(@Header("Cache-Control") String cacheControl,
                                                       @Path("version") String apiVersion,
                                                       @Query("token") String token);

    //接受邀请分享数据接口
    @GET("invitation/{version}/student")
    Observable<Share> getRegisterShareData(@Header("Cache-Control") String cacheControl,
                                           @Path("version") String apiVersion,
                                           @Query("token") String token);

    //查询班级学生信息列表
    @POST("homeSchool/{version}/queryClassStudentInfoList")
    Observable<BaseResponse> getClassList(@Header("Cache-Control") String cacheControl,
                                          @Path("version") String apiVersion,
                                          @Body GetClassDataBean getClassDataBean);

    //切换班级
    @POST("homeSchool/{version}/transfer")
    Observable<BaseResponse<String>> transfer(@Header("Cache-Control") String cacheControl,
                                              @Path("version") String apiVersion,
                                              @Body Map<String, String> params);

    //移除班级学生
    @POST("homeSchool/{version}/updateClassStudent")
    Observable<BaseResponse> removeClassStudent(@Header("Cache-Control") String cacheControl,
                                                @Path("version") String apiVersion,
                                                @Body GetRemoveStudentBean getRemoveStudentBean);

    //数据报告
    @GET("report/{version}/get")
    Observable<DataReportBean> getReport(@Header("Cache-Control") String cacheControl,
                                         @Path("version") String apiVersion,
                                         @Query("currentPage") int currentPage,
                                         @Query("pageSize") int pageSize,
                                         @Query("classId") int classId,
                                         @Query("token") String token);

    //获取报告详情
    @GET("report/{version}/detail")
    Observable<BaseResponse<DataReportDetailsBean>> getReportDetail(@Header("Cache-Control") String cacheControl,
                                                                    @Path("version") String apiVersion,
                                                                    @Query("classReport") int classReport,
                                                                    @Query("gradeReport") int gradeReport,
                                                                    @Query("token") String token);

    //查询学生测试分数
    @POST("readtask/{version}/testScores")
    Observable<ReviewScore> getReviewScore(@Header("Cache-Control") String cacheControl,
                                           @Path("version") String apiVersion,
                                           @Body GetReadingDetailBean getReadingDetailBean);

    //查询历史阅读任务
    @POST("readtask/{version}/history")
    Observable<CheckReading> getCheckReading(@Header("Cache-Control") String cacheControl,
                                             @Path("version") String apiVersion,
                                             @Body GetAllReadingBean getAllReadingBean);

    //阅读任务查看
    //查看测试详情
    @POST("readtask/{version}/testScores")
    Observable<CheckWrong> getCheckWrong(@Header("Cache-Control") String cacheControl,
                                         @Path("version") String apiVersion,
                                         @Body GetReadingDetailBean getReadingDetailBean);

    //测试分数列表
    @POST("readtask/{version}/testScoresList")
    Observable<TestScoresList> getTestScoresList(@Header("Cache-Control") String cacheControl,
                                                 @Path("version") String apiVersion,
                                                 @Body GetReadingDetailBean getReadingDetailBean);


    //电子书籍
    //电子书籍类别
    @GET("babybook/{version}/typeList")
    Observable<BookTypeBean> getBookType(@Header("Cache-Control") String cacheControl,
                                         @Path("version") String apiVersion,
                                         @Query("token") String token);

    //电子书籍列表
    @POST("babybook/{version}/search")
    Observable<BookListBean> getBookSearchList(@Header("Cache-Control") String cacheControl,
                                               @Path("version") String apiVersion,
                                               @Body GetBookListBean getBookListBean);

    //新电子书籍列表
    @POST("babybook/{version}/searchNew")
    Observable<BookListBean> getBookSearchListNew(@Header("Cache-Control") String cacheControl,
                                                  @Path("version") String apiVersion,
                                                  @Body GetBookListBeanNew getBookListBeanNew);

    //电子书籍注册出版社
    @POST("index/{version}/registerCowman")
    Observable<PublishBook> publishBook(@Header("Cache-Control") String cacheControl,
                                        @Path("version") String apiVersion,
                                        @Body GetPublishBean getPublishBean);

    //电子书籍详情
    @POST("index/{version}/bookCowman")
    Observable<PublishTask> bookdetail(@Header("Cache-Control") String cacheControl,
                                       @Path("version") String apiVersion,
                                       @Body GetBookDetailBean getBookDetailBean);

    //电子书籍详情分享
    @POST("index/{version}/bookCowmanShare")
    Observable<BookDetailShare> bookDetailShare(@Header("Cache-Control") String cacheControl,
                                                @Path("version") String apiVersion,
                                                @Body GetBookDetailBean getBookDetailBean);

    //电子书籍详情填充
    @GET("babybook/{version}/detail")
    Observable<BookDetailBean> getBookDetail(@Header("Cache-Control") String cacheControl,
                                             @Path("version") String apiVersion,
                                             @Query("token") String token,
                                             @Query("bookId") String bookId,
                                             @Query("classId") String classId);


    //电子书籍考试列表
    @POST("babybook/{version}/examListNew")
    Observable<BookDetailExamList> getExamList(@Header("Cache-Control") String cacheControl,
                                               @Path("version") String apiVersion,
                                               @Body GetExamBean getExamBean);

    //新电子书籍详情
    @POST("babybook/{version}/detailNew")
    Observable<BookDetailBean> getBookDetailNew(@Header("Cache-Control") String cacheControl,
                                                @Path("version") String apiVersion,
                                                @Body GetBookDetialBean getBookDetialBean);


    //电子书籍中图书检测是否存在
    @POST("babybook/{version}/publishSimple")
    Observable<PublishBean> publish(@Header("Cache-Control") String cacheControl,
                                    @Path("version") String apiVersion,
                                    @Body GetBookDetialBean getBookDetialBean);

    //电子书籍中图书检测是否存在
    @POST("babybook/{version}/publishSimpleNew")
    Observable<BaseResponse> publishNew(@Header("Cache-Control") String cacheControl,
                                        @Path("version") String apiVersion,
                                        @Body GetBookDetialBean getBookDetialBean);

    //电子书籍中图书发布任务
    @POST("babybook/{version}/publish")
    Observable<PublishBean> publishWithTime(@Header("Cache-Control") String cacheControl,
                                            @Path("version") String apiVersion,
                                            @Body GetBookDetialBean getBookDetialBean);

    //电子书籍中图书发布任务
    @POST("babybook/{version}/publishNew")
    Observable<BaseResponse> publishWithTimeNew(@Header("Cache-Control") String cacheControl,
                                                @Path("version") String apiVersion,
                                                @Body GetBookDetialBean getBookDetialBean);

    //电子书籍-易错题
    @POST("babybook/{version}/wrongQuestion")
    Observable<WrongTestListBean> getTopicList(@Header("Cache-Control") String cacheControl,
                                               @Path("version") String apiVersion,
                                               @Body GetBookDetialBean getBookDetialBean);

    //电子书籍-易错题
    @POST("babybook/{version}/wrongQuestionNew")
    Observable<WrongTestListBean> getWrongTopicList(@Header("Cache-Control") String cacheControl,
                                                    @Path("version") String apiVersion,
                                                    @Body GetBookDetialBean getBookDetialBean);

    //修改背诵任务
    @POST("reciteTask/{version}/updateReciteTask")
    Observable<BaseResponse> getUpdateHomework(@Header("Cache-Control") String cacheControl,
                                               @Path("version") String apiVersion,
                                               @Body GetModifyHomeworkBean getModifyHomeworkBean);

    @POST("reciteTask/{version}/updateTask")
    Observable<BaseResponse> changeWork(@Header("Cache-Control") String cacheControl,
                                        @Path("version") String apiVersion,
                                        @Body ChangeWorkBean changeWorkBean);

    /**
     * Changes an end time by posting a ChangeDateBean to endtimeUpdate. This path sits under
     * readtask, not reciteTask like the method above, so it goes to the reading-task side of the
     * API. The reply is an untyped BaseResponse.
     */
    @POST("readtask/{version}/endtimeUpdate")
    Observable<BaseResponse> changeTime(@Header("Cache-Control") String cacheControl,
                                        @Path("version") String apiVersion,
                                        @Body ChangeDateBean changeDateBean);


    //查询订单列表
    @POST("buyBook/{version}/bookList")
    Observable<BookOrder> bookOrder(@Header("Cache-Control") String cacheControl,
                                    @Path("version") String apiVersion,
                                    @Body TokenBean tokenBean);

    //查询收货地址
    @GET("buyBook/{version}/getAddress")
    Observable<DefaultAddress> getAddress(@Header("Cache-Control") String cacheControl,
                                          @Path("version") String apiVersion,
                                          @Query("token") String token);

    //修改收货地址
    @POST("buyBook/{version}/updateAddress")
    Observable<BaseResponse<String>> modifyAddress(@Header("Cache-Control") String cacheControl,
                                                    @Path("version") String apiVersion,
                                                    @Body AddNewAddressBean addNewAddressBean);

    //增加收货地址
    @POST("buyBook/{version}/saveAddress")
    Observable<AddNewAddress> AddNewAddress(@Header("Cache-Control") String cacheControl,
                                            @Path("version") String apiVersion,
                                            @Body AddNewAddressBean addNewAddressBean);

    //查询所有收货地址
    @POST("buyBook/{version}/addressList")
    Observable<AllAddress> getAllAddress(@Header("Cache-Control") String cacheControl,
                                         @Path("version") String apiVersion,
                                         @Body GetAddressListBean getAddressListBean);

    //设置默认收货地址
    @POST("buyBook/{version}/defaultAddress")
    Observable<BaseResponse<String>> setDefaultAddress(@Header("Cache-Control") String cacheControl,
                                                       @Path("version") String apiVersion,
                                                       @Body DefaultAddressBean addressBean);

    //删除地址
    @POST("buyBook/{version}/removeAddress")
    Observable<DeleteAddress> deleteAddress(@Header("Cache-Control") String cacheControl,
                                            @Path("version") String apiVersion,
                                            @Body GetDeleteAddressBean addressBean);

    //添加订单
    @POST("buyBook/{version}/addOrder")
    Observable<AddOrder> addOrder(@Header("Cache-Control") String cacheControl,
                                  @Path("version") String apiVersion,
                                  @Body AddOrderBean addOrderBean);

    //获取支付宝付款信息
    @POST("buyBook/{version}/toPayOrder")
    Observable<AlipayOrder> alipayOrder(@Header("Cache-Control") String cacheControl,
                                        @Path("version") String apiVersion,
                                        @Body GetAlipayBean addOrderBean);

    //获取微信付款信息
    @POST("buyBook/{version}/toPayOrder")
    Observable<WxpayOrder> wxpayOrder(@Header("Cache-Control") String cacheControl,
                                      @Path("version") String apiVersion,
                                      @Body GetAlipayBean addOrderBean);

    //检测是否支付成功的
    @POST("buyBook/{version}/checkOrder")
    Observable<BaseResponse> checkOrder(@Header("Cache-Control") String cacheControl,
                                        @Path("version") String apiVersion,
                                        @Body CheckAliPayBean checkAliPayBean);

    //查询班级是否已有小组和任务
    @GET("reciteTask/{version}/isHaveGroupAndTask")
    Observable<JudgeResult> isGroupFinish(@Header("Cache-Control") String cacheControl,
                                          @Path("version") String apiVersion,
                                          @Query("token") String token,
                                          @Query("classId") String classId);

    //查询国学经典列表接口
    @POST("sinology/{version}/sinologyList")
    Observable<ChineseClass> getChineseClass(@Header("Cache-Control") String cacheControl,
                                             @Path("version") int apiVersion,
                                             @Body ChineseClassBean classBean);

    //查询热门国学经典列表接口
    @POST("sinology/{version}/hotSinologyList")
    Observable<ChineseClass> hotSinology(@Header("Cache-Control") String cacheControl,
                                         @Path("version") int apiVersion,
                                         @Body ChineseClassBean classBean);

    //查询国学经典详情接口
    @POST("sinology/{version}/sinologyInfo")
    Observable<SinologyInfo> getSinologyInfo(@Header("Cache-Control") String cacheControl,
                                             @Path("version") int apiVersion,
                                             @Body SinologyInfoBean infoBean);

    //国学经典查看数据统计
    @POST("sinology/{version}/updateViewCount")
    Observable<ViewCount> getViewCountInfo(@Header("Cache-Control") String cacheControl,
                                           @Path("version") String apiVersion,
                                           @Body ViewCountBean viewInfo);

    //国学经典分享-页面
    @GET("sinology/{version}/share")
    Observable<Share> getShareContent(@Header("Cache-Control") String cacheControl,
                                      @Path("version") String apiVersion,
                                      @Query("chapterId") String chapterId);

    //问题反馈
    @POST("advice/{version}/saveSuggestion")
    Observable<BaseResponse> saveSuggestion(@Header("Cache-Control") String cacheControl,
                                            @Path("version") String apiVersion,
                                            @Body FeedBackBean getPublishTimeBean);

    //学校杂志查询接口
    @GET("magazine/{version}/getMagazineUrl")
    Observable<SchoolMagazine> schoolMagazine(@Header("Cache-Control") String cacheControl,
                                              @Path("version") String apiVersion,
                                              @Query("token") String name);

    //未打卡
    @POST("checkIn/{version}/notClockedIn")
    Observable<BaseResponse<NotClockedInBean>> notClockedIn(@Header("Cache-Control") String cacheControl,
                                                            @Path("version") String apiVersion,
                                                            @Body Map<String, Object> params);

    //已打卡
    @POST("checkIn/{version}/clockedIn")
    Observable<BaseResponse<ClockedInBean>> clockedIn(@Header("Cache-Control") String cacheControl,
                                                      @Path("version") String apiVersion,
                                                      @Body Map<String, Object> params);

    //打卡测评检查
    @POST("checkIn/{version}/evaluationCheck")
    Observable<BaseResponse<EvaluationCheckBean>> evaluationCheck(@Header("Cache-Control") String cacheControl,
                                                                  @Path("version") String apiVersion,
                                                                  @Body Map<String, Object> params);

    //获取测试评价结果
    @POST("acvitity/{version}/activityResult")
    Observable<BaseResponse> requestEvaluationResult(@Header("Cache-Control") String cacheControl,
                                                     @Path("version") String apiVersion,
                                                     @Body GetEvaluationResultBean getEvaluationResultBean);

    //获取活动详情
    @GET("acvitity/{version}/activityDetail")
    Observable<BaseResponse<ActivityDetailBean>> activityDetail(@Header("Cache-Control") String cacheControl,
                                                                @Path("version") String apiVersion,
                                                                @Query("token") String token,
                                                                @Query("activityId") String activityId,
                                                                @Query("classId") String classId);

    //活动信息(测评结果页)
    @GET("acvitity/{version}/activityInfo")
    Observable<BaseResponse> getActivityInfo(@Header("Cache-Control") String cacheControl,
                                             @Path("version") String apiVersion,
                                             @QueryMap Map<String, Object> queries);

    //首页Banner
    @POST("index/{version}/banner")
    Observable<BaseResponse> getBanner(@Header("Cache-Control") String cacheControl,
                                       @Path("version") String apiVersion,
                                       @Body TokenBean tokenBean);

    //班级作业列表
    @POST("reciteTask/{version}/classTaskList")
    Observable<BaseResponse> getClassTaskList(@Header("Cache-Control") String cacheControl,
                                              @Path("version") String apiVersion,
                                              @Body Map<String, Object> params);

    //背诵素材年级
    @POST("reciteTask/{version}/grades")
    Observable<BaseResponse> getGrades(@Header("Cache-Control") String cacheControl,
                                       @Path("version") String apiVersion,
                                       @Body Map<String, Object> params);

    //背诵素材分类
    @POST("reciteTask/{version}/material")
    Observable<BaseResponse> getMaterial(@Header("Cache-Control") String cacheControl,
                                         @Path("version") String apiVersion,
                                         @Body Map<String, Object> params);

    //搜索背诵素材
    @POST("reciteTask/{version}/searchMaterial")
    Observable<BaseResponse> searchMaterial(@Header("Cache-Control") String cacheControl,
                                            @Path("version") String apiVersion,
                                            @Body Map<String, Object> params);

    //发布诗词背诵作业
    @POST("reciteTask/{version}/release")
    Observable<BaseResponse> release(@Header("Cache-Control") String cacheControl,
                                     @Path("version") String apiVersion,
                                     @Body Map<String, Object> params);

    //学生背诵作业详情
    @GET("reciteTask/{version}/studentDetail")
    Observable<BaseResponse> reciteStudentDetail(@Header("Cache-Control") String cacheControl,
                                                 @Path("version") String apiVersion,
                                                 @Query("reciteTaskId") int reciteTaskId);

    //作业报告
    @GET("reciteTask/{version}/taskReport")
    Observable<BaseResponse> taskReport(@Header("Cache-Control") String cacheControl,
                                        @Path("version") String apiVersion,
                                        @Query("taskId") int taskId);

    //说明页面
    @GET("user/{version}/explain")
    Observable<BaseResponse> transform(@Header("Cache-Control") String cacheControl,
                                       @Path("version") String apiVersion);
}
