/*
 * Shows the user's training exams in a list that has two drop-down filters (training and exam
 * state), pull-to-refresh, paging when the list is scrolled to the bottom, and a search popup for
 * exam names. getContentView asks for the trainings through getTraining, and both its success and
 * failure callbacks build TRAINS and call initDropDown. initDropDown wires the menus and the list,
 * then makes the first getExams call. getExams's `what` argument chooses whether the result
 * replaces the list (0) or is appended to it (1). page, examState, trainingId, paramName and
 * examsList are shared by all the listeners. Tapping an exam runs getExamValidate, then getToken,
 * then getExamInfo, and the last of these opens ExamInfoActivity.
 */
package com.alrovio.exam.question.fragment;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.yanzhenjie.nohttp.Logger;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.recyclerview.swipe.SwipeItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.alrovio.exam.R;
import com.alrovio.exam.api.APIConsole;
import com.alrovio.exam.fragment.BaseFragment;
import com.alrovio.exam.http.NoHttpUtils;
import com.alrovio.exam.http.Result;
import com.alrovio.exam.http.listener.HttpListener;
import com.alrovio.exam.http.request.EntityRequest;
import com.alrovio.exam.question.activity.ExamInfoActivity;
import com.alrovio.exam.question.adapter.ListDropDownAdapter;
import com.alrovio.exam.question.bean.ExamInfo;
import com.alrovio.exam.question.bean.ExamToken;
import com.alrovio.exam.question.bean.ExamValidate;
import com.alrovio.exam.question.bean.Exams;
import com.alrovio.exam.question.bean.QuestionEvent;
import com.alrovio.exam.question.bean.Trains;
import com.alrovio.exam.question.util.QuestionUtils;
import com.alrovio.exam.question.view.ListViewDecoration;
import com.alrovio.exam.recyclerview.CommonAdapter;
import com.alrovio.exam.recyclerview.base.ViewHolder;
import com.alrovio.exam.utils.KeyBoardUtils;
import com.alrovio.exam.utils.ToastUtils;
import com.alrovio.exam.utils.Util;
import com.alrovio.exam.view.ClearEditText;
import com.yyydjk.library.DropDownMenu;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TrainExamFragment extends BaseFragment {


    private DropDownMenu dropDownMenu;
    /**
     * Initial tab titles for the two menus, in order: training and status. The second title
     * matches the status menu's initial check item 2 and the initial examState of 1.
     */
    private String headers[] = {"全部","可开考"};

    /**
     * Status menu entries. The click handler maps index 0 to a null examState (no filter) and each
     * other index i to examState i-1, so "已完成" at index 3 sends 2.
     */
    private String STATUS[] = {"全部", "未开始", "可开考", "已完成", "已结束"};

    /**
     * Entry 0 is "全部" and the training names follow in trainsList order, so menu position p > 0
     * means trainsList.get(p - 1). This stays null until a getTraining callback fills it, and
     * initDropDown needs it to be non-null.
     */
    private String[] TRAINS;

    private ListDropDownAdapter trainAdapter;
    private ListDropDownAdapter statusAdapter;

    private List<View> popupViews = new ArrayList<>();



    /**
     * The order of this list defines TRAINS, and the training menu's positions index into it.
     */
    private List<Trains.ListBean> trainsList = new ArrayList<>();
    /**
     * Backing list of mAapter. A what=0 response clears and refills it, and a what=1 response
     * appends to it. Each change is followed by notifyDataSetChanged so the recycler view matches.
     */
    private List<Exams.DataBean> examsList = new ArrayList<>();


    private SwipeRefreshLayout swipe_layout;
    private SwipeMenuRecyclerView mSwipeMenuRecyclerView;
    private RelativeLayout rl_no_data;
    private TextView tv_no_data;


    /**
     * Paging is 1-based. A reload resets it to 1, and a page that scrolling to the bottom loads
     * increments it.
     */
    private int page = 1;
    /**
     * Set just before a load-more request and cleared in that request's onFinish, so at most one
     * what=1 request is in flight from the scroll listener.
     */
    private boolean loadingMore = false;


    private CommonAdapter mAapter;
    private String userid;
    /**
     * Sent as examState only when non-null. The status menu sets it to null for "全部", which drops
     * the parameter from the request.
     */
    private Integer examState = 1;
    /**
     * Comma-joined training ids, or a single id. getExams sends it whenever it is non-null, so the
     * initial empty string is still sent when no trainings were loaded.
     */
    private String trainingId = "";

    /**
     * Creates the fragment with no arguments; all state comes from preferences and network calls.
     */
    public static TrainExamFragment getInstance() {
        return new TrainExamFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // register throws if this subscriber is already registered, so the check keeps a repeated
        // onCreate from failing.
        boolean registered = EventBus.getDefault().isRegistered(this);
        if (!registered) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void clickRightButton() {

    }

    @Override
    public void clickLeftButton() {

    }

    @Override
    public View getContentView() {

        // Every request in this fragment sends this user id. If the preference is missing, it is
        // an empty string.
        userid = perferencesUtil.getString("userid", "");

        setRightButton(View.GONE);
        setTitleBar(View.GONE);

        View childContent = View.inflate(mContext, R.layout.fragment_exam, null);
        dropDownMenu = (DropDownMenu) childContent.findViewById(R.id.dropDownMenu);
        ImageButton ib_search = (ImageButton) childContent.findViewById(R.id.ib_search);

        ib_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopupWindow(v);
            }
        });

        // The loading shown here is ended by getTraining's error paths, or by the first getExams,
        // whose isShow is false and which therefore calls endLoading in onFinish.
        startLoading("正在初始化数据...");
        // isShow is false so the library does not show a second progress dialog on top of the
        // loading already started.
        getTraining(userid, false);



        return childContent;
    }


    /**
     * Builds the two menu lists, the content view and the list adapter, then loads the first page
     * of exams. It is called from getTraining's callbacks, which catch what it throws. It can run
     * again when the training menu calls getTraining, and then it rebuilds the menus and replaces
     * the list views.
     */
    private void initDropDown(final boolean isShow) throws Exception {


        //init train menu
        final ListView trainView = new ListView(getActivity());
        trainView.setDividerHeight(0);
        trainAdapter = new ListDropDownAdapter(getActivity(), Arrays.asList(TRAINS));
        trainView.setAdapter(trainAdapter);

        //init status menu
        final ListView statusView = new ListView(getActivity());
        statusView.setDividerHeight(0);
        statusAdapter = new ListDropDownAdapter(getActivity(), Arrays.asList(STATUS));
        // Pre-selects "可开考" so the checked row matches the initial examState of 1 and the header
        // text.
        statusAdapter.setCheckItem(2);
        statusView.setAdapter(statusAdapter);


        //init popupViews
        // A second build (the view made again) starts from an empty list, one popup per header.
        popupViews.clear();
        popupViews.add(trainView);
        popupViews.add(statusView);

        //add item click event
        trainView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // After a getTraining callback TRAINS holds at least "全部", so this branch updates
                // the tab. The else branch asks for the trainings again, this time with a dialog.
                if (TRAINS != null && TRAINS.length > 0) {
                    trainAdapter.setCheckItem(position);
                    dropDownMenu.setTabText(position == 0 ? TRAINS[0] : TRAINS[position]);
                    dropDownMenu.closeMenu();
                } else {
                    getTraining(userid, true);
                }

                // Position 0 joins every id. For ids 12 and 34 the loop gives "12,34," and
                // substring trims it to "12,34". Position 2 gives trainsList.get(1).id, which is
                // "34". When trainsList is empty, position 0 leaves trainingId as it was.
                switch (position) {
                    case 0:
                        if (trainsList.size() > 0) {
                            trainingId = "";
                            for (Trains.ListBean listBean : trainsList) {
                                trainingId += listBean.id + ",";
                            }
                            trainingId = trainingId.substring(0, trainingId.length() - 1);
                        }
                        break;
                    default:
                        trainingId = "" + trainsList.get(position - 1).id;
                        break;
                }

                // A filter change restarts at the first page, and what=0 replaces the list rather
                // than appending to it. The search name is dropped, as the status menu does.
                page = 1;
                paramName = "";
                // isShow is true, so NoHttpUtils shows its own dialog. The status filter in
                // examState is kept.
                getExams(userid, examState, "", trainingId, "2", page, true,0);

            }
        });

        //add item click event
        statusView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                statusAdapter.setCheckItem(position);
                dropDownMenu.setTabText(position == 0 ? STATUS[0] : STATUS[position]);
                dropDownMenu.closeMenu();

                switch (position) {
                    case 0:
                        // null makes getExams leave out the examState parameter, so exams in every
                        // state come back.
                        examState = null;
                        paramName = "";
                        break;
                    case 1:
                        examState = 0;
                        paramName = "";
                        break;
                    case 2:
                        examState = 1;
                        paramName = "";
                        break;
                    case 3:
                        examState = 2;
                        paramName = "";
                        break;
                    case 4:
                        examState = 3;
                        paramName = "";
                        break;
                }

                page = 1;
                // Keeps the current training filter and requests the first page again, replacing
                // the list through what=0.
                getExams(userid, examState, "", trainingId, "2", page, true, 0);

            }
        });

        // DropDownMenu places this view below the tabs. The refresh layout, recycler view and
        // no-data views are looked up from it, so they exist only after initDropDown has run.
        View rl_content_view = View.inflate(mContext, R.layout.fragment_question_my_exam_contentview, null);
        dropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews, rl_content_view);

        swipe_layout = (SwipeRefreshLayout) rl_content_view.findViewById(R.id.swipe_layout);
        mSwipeMenuRecyclerView = (SwipeMenuRecyclerView) rl_content_view.findViewById(R.id.recycler_view);

        rl_no_data = (RelativeLayout) rl_content_view.findViewById(R.id.rl_no_data);
        tv_no_data = (TextView) rl_content_view.findViewById(R.id.tv_no_data);


        swipe_layout.setOnRefreshListener(mOnRefreshListener);

        // Standard vertical list setup. setHasFixedSize only tells the recycler that item changes
        // do not change its own size.
        mSwipeMenuRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mSwipeMenuRecyclerView.setHasFixedSize(true);
        mSwipeMenuRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mSwipeMenuRecyclerView.addItemDecoration(new ListViewDecoration());// 添加分割线。
        swipe_layout.setColorSchemeResources(R.color.color_bule2, R.color.color_bule, R.color.color_bule2, R.color.color_bule3);
        // The scroll listener drives paging through loadingMore, page and examsList.
        mSwipeMenuRecyclerView.addOnScrollListener(mOnScrollListener);

        // Binds each Exams.DataBean to the item layout by concatenating labels with its fields.
        // For example, duration 60 becomes "考试时长：60分钟", and userCount 1 with totalCount 3 becomes
        // "考试次数：1/3".
        mAapter = new CommonAdapter<Exams.DataBean>(getActivity(), R.layout.layout_question_trains_item, examsList) {
            @Override
            protected void convert(ViewHolder holder, final Exams.DataBean dataBean, int position) {

                TextView tv_train_item_name = holder.getView(R.id.tv_train_item_name);
                TextView tv_train_item_yxq = holder.getView(R.id.tv_train_item_yxq);
                TextView tv_train_item_time = holder.getView(R.id.tv_train_item_time);
                TextView tv_train_item_num = holder.getView(R.id.tv_train_item_num);
                TextView tv_train_item_score = holder.getView(R.id.tv_train_item_score);
                ImageView iv_train_item_icon = holder.getView(R.id.iv_train_item_icon);

                tv_train_item_name.setText(dataBean.name);
                tv_train_item_time.setText("考试时长：" + dataBean.duration + "分钟");
                tv_train_item_yxq.setText("有效期：" + dataBean.startTime + "至" + dataBean.endTime);
                tv_train_item_num.setText("考试次数：" + dataBean.userCount + "/" + dataBean.totalCount);
                tv_train_item_score.setText("成绩：" + dataBean.scoreAnnounce);

                int examState = dataBean.examState;// 0：未开始  1：可开考 2：已完成 3：已结束
                // Picks the state icon from the row's examState. Any value outside 0 to 3 falls to
                // the default drawable.
                switch (examState) {
                    case 0:
                        iv_train_item_icon.setBackgroundResource(R.drawable.icon_question_wks);
                        break;
                    case 1:
                        iv_train_item_icon.setBackgroundResource(R.drawable.icon_question_kkk);
                        break;
                    case 2:
                        iv_train_item_icon.setBackgroundResource(R.drawable.icon_question_ywc);
                        break;
                    case 3:
                        iv_train_item_icon.setBackgroundResource(R.drawable.icon_question_yjs);
                        break;
                    default:
                        iv_train_item_icon.setBackgroundResource(R.drawable.back_right);
                        break;
                }

            }

        };

        // position indexes examsList directly, because mAapter is built on that same list.
        mSwipeMenuRecyclerView.setSwipeItemClickListener(new SwipeItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {

                if (Util.isNetwork(getActivity())) {
                    // This loading stays up through the whole validate, token and info chain. Each
                    // step that stops the chain ends it, and getExamInfo's onFinish ends it when
                    // the chain completes.
                    startLoading("正在加载...");
                    // Sends the row's own exam id and its trainingIds, not the menu's trainingId.
                    // isShow is false because the loading above is already shown.
                    getExamValidate(userid, examsList.get(position).id, examsList.get(position).trainingIds, position,false);
                } else {
                    ToastUtils.warning(getString(R.string.no_network));
                }
            }
        });

        mSwipeMenuRecyclerView.setAdapter(mAapter);


        // Joins all training ids with commas and strips the last comma, the same way as the "全部"
        // menu choice. trainingId is emptied first, so a second build does not repeat the ids.
        if (trainsList.size() > 0) {
            trainingId = "";
            for (Trains.ListBean listBean : trainsList) {
                trainingId += listBean.id + ",";
            }
            trainingId = trainingId.substring(0, trainingId.length() - 1);
        }
        // First load of the list as a replace (what=0). isShow is false on the first load from
        // getContentView, so its onFinish ends the startup loading.
        getExams(userid, examState, "", trainingId, "2", page, isShow, 0);

    }


//定义处理接收方法

    @Subscribe
    public void onEventMainThread(QuestionEvent event) {
        // Flag 10004 is the request code passed to ExamInfoActivity.start. When that event
        // arrives, the list is reloaded from the first page, with the current search name.
        if (event != null) {
            switch (event.flag) {
                // When an event carries this flag, the first page is reloaded and replaces the
                // list, keeping the current state, training and search filters.
                case QuestionUtils.FLAG_TRAIN_LIST:
                    Logger.d("========EventBus返回培训班考试列表刷新");
                    page = 1;
                    getExams(userid, examState, paramName, trainingId, "2", page, true, 0);
                    break;
            }
        }
    }


    /**
     * 获取培训班
     *
     * @param userid
     */
    private void getTraining(final String userid, final boolean isShow) {
        // Loads the trainings of one fixed trainingType. A non-empty list fills trainsList and
        // TRAINS and then builds the UI. A null or empty list only shows an error, and no menus
        // are built. A network failure still builds the UI with "全部" as the only training.
        EntityRequest<Trains> request = new EntityRequest<>("https://apicloud.exam.example/api-study/v1/trainings", RequestMethod.GET, Trains.class);
        request.setCancelSign("");
        request.add("trainingType", 101106);

        HttpListener<Trains> httpListener = new HttpListener<Trains>() {
            @Override
            public void onSucceed(int what, Result<Trains> response) {
                try {
                    Trains trains = response.getResult();
                    // Here initDropDown is not called, so the menus, adapter and list views stay
                    // unbuilt.
                    if (trains == null || trains.list == null || trains.list.size() <= 0) {
                        endLoading();
                        ToastUtils.error("初始化数据失败！");
                    } else {

                        // Replaced rather than appended, so a repeat call from the training menu
                        // does not duplicate trainings.
                        trainsList.clear();
                        trainsList.addAll(trains.list);

                        final List<String> s = new ArrayList<>();
                        s.add("全部");
                        for (Trains.ListBean train : trainsList) {
                            s.add(train.name);
                        }

                        TRAINS = s.toArray(new String[s.size()]);
                        initDropDown(isShow);
                    }

                } catch (Exception e) {
                    endLoading();
                    ToastUtils.error("初始化数据失败！");
                }
            }

            @Override
            public void onFailed(int what) {
                try {
                    // With TRAINS holding only "全部", trainingId stays empty and the exam list
                    // still loads.
                    final List<String> s = new ArrayList<>();
                    s.add("全部");
                    TRAINS = s.toArray(new String[s.size()]);
                    initDropDown(isShow);
                } catch (Exception e) {
                    ToastUtils.error("初始化数据失败！");
                } finally {
                    endLoading();
                }
            }

            @Override
            public void onFinish(int what) {

            }
        };


        // Both branches use what=0. isShow chooses the overload that shows a dialog with the given
        // message.
        if (isShow) {
            NoHttpUtils.getInstance().add(getActivity(), "正在加载数据...", true, 0, request, httpListener);
        } else {
            NoHttpUtils.getInstance().add(0, request, httpListener);
        }


    }


    /**
     * 获取考试信息
     *
     * @param userid
     * @param trainingid
     * @param examId
     * @param token
     */
    private void getExamInfo(final String userid, final String trainingid, final int examId, final String token, final boolean isShow) {
        // Last step of the chain started by an item click. When status is 0 and data is non-null,
        // it opens ExamInfoActivity with the token and the exam's training ids. Every other
        // outcome shows an error toast. onFinish ends the loading for each outcome.
        EntityRequest<ExamInfo> request = new EntityRequest<>("https://examapi.exam.example/v3/user/exam/info/4app", RequestMethod.GET, ExamInfo.class);
        request.setCancelSign("");
        request.add("userId", userid);
        request.add("examId", examId);

        HttpListener<ExamInfo> httpListener = new HttpListener<ExamInfo>() {
            @Override
            public void onSucceed(int what, Result<ExamInfo> response) {
                try {
                    ExamInfo examInfo = response.getResult();
                    if (examInfo == null || examInfo.status != 0) {
                        ToastUtils.error("获取考试公告失败，请联系管理员");
                    } else {
                        if (examInfo.data != null) {
                            // FLAG_TRAIN_LIST is the same flag that onEventMainThread reloads the
                            // list on.
                            ExamInfoActivity.start(getActivity(), examInfo.data, token, trainingid, QuestionUtils.FLAG_TRAIN_LIST);
                        } else {
                            ToastUtils.error("获取考试公告失败，请联系管理员");
                        }

                    }
                } catch (Exception e) {
                    ToastUtils.error("获取考试公告失败，请联系管理员");
                }
            }

            @Override
            public void onFailed(int what) {
                ToastUtils.error(getString(R.string.host_unknown));
            }

            @Override
            public void onFinish(int what) {
                endLoading();
            }
        };

        if (isShow) {
            NoHttpUtils.getInstance().add(getActivity(), "正在加载数据...", true, 0, request, httpListener);
        } else {
            NoHttpUtils.getInstance().add(0, request, httpListener);
        }

    }


    /**
     * 开考验证
     *
     * @param userid
     * @param tid
     * @param trainingIds
     * @param position
     */
    private void getExamValidate(final String userid, final int tid, final String trainingIds, final int position, final boolean isShow) {
        // Asks the server whether exam tid may start. ec == 1 goes on to getToken with bizType 1.
        // Any other ec shows the server's mg text and stops. Every stop also ends the loading,
        // because this onFinish does nothing.
        EntityRequest<ExamValidate> request = new EntityRequest<>("https://examapi.exam.example/examapi/exam/validate", RequestMethod.GET, ExamValidate.class);
        request.setCancelSign("");
        request.add("uid", userid);
        request.add("tid", tid);
        request.add("trainingIds", trainingIds);

        HttpListener<ExamValidate> httpListener = new HttpListener<ExamValidate>() {
            @Override
            public void onSucceed(int what, Result<ExamValidate> response) {
                try {
                    ExamValidate examValidate = response.getResult();
                    if (examValidate == null || examValidate.status != 0) {
                        endLoading();
                        ToastUtils.error("服务器验证失败，请联系管理员");
                    } else {

                        if (examValidate.data != null) {

                            int ec = examValidate.data.ec;
                            if (ec == 1) {
                                //开考
                                getToken(userid, tid,trainingIds, 1, position,isShow);
                            } else {
                                endLoading();
                                ToastUtils.normal(examValidate.data.mg);
                            }
                        } else {
                            endLoading();
                            ToastUtils.error("服务器验证失败，请联系管理员");
                        }
                    }
                } catch (Exception e) {
                    endLoading();
                    ToastUtils.error("服务器验证失败，请联系管理员");
                }
            }

            @Override
            public void onFailed(int what) {
                endLoading();
                ToastUtils.error(getString(R.string.host_unknown));
            }

            // Left empty so the loading from the item click survives into getToken when validation
            // passes.
            @Override
            public void onFinish(int what) {

            }
        };

        if (isShow) {
            NoHttpUtils.getInstance().add(getActivity(), "正在加载数据...", true, 0, request, httpListener);
        } else {
            NoHttpUtils.getInstance().add(0, request, httpListener);
        }


    }


    /**
     * 获取Token
     *
     * @param userid
     * @param bizId
     * @param position
     */
    private void getToken(final String userid, final int bizId,final String trainingIds, final int bizType, final int position, final boolean isShow) {
        // Gets a token for the exam, using the exam id as bizId. A non-empty token goes on to
        // getExamInfo with bizId as examId. A non-zero status or an empty token ends the loading
        // with an error.
        EntityRequest<ExamToken> request = new EntityRequest<>("https://app.exam.example/api/app/getToken", RequestMethod.GET, ExamToken.class);
        request.setCancelSign("");
        request.add("bizId", bizId);
        request.add("bizType", bizType);
        request.add("userId", userid);

        HttpListener<ExamToken> httpListener = new HttpListener<ExamToken>() {
            @Override
            public void onSucceed(int what, Result<ExamToken> response) {
                try {
                    ExamToken examToken = response.getResult();
                    if (examToken == null || examToken.status != 0) {
                        endLoading();
                        ToastUtils.error("服务器验证失败，请联系管理员");
                    } else {

                        if (!TextUtils.isEmpty(examToken.data)) {
                            getExamInfo(userid, trainingIds, bizId, examToken.data, isShow);
                        } else {
                            endLoading();
                            ToastUtils.error("服务器验证失败，请联系管理员");
                        }

                    }
                } catch (Exception e) {
                    endLoading();
                    ToastUtils.error("服务器验证失败，请联系管理员");
                }
            }

            @Override
            public void onFailed(int what) {
                endLoading();
                ToastUtils.error(getString(R.string.host_unknown));
            }

            // Empty for the same reason as in getExamValidate: getExamInfo ends the loading when
            // the chain goes on.
            @Override
            public void onFinish(int what) {

            }
        };

        if (isShow) {
            NoHttpUtils.getInstance().add(getActivity(), "正在加载数据...", true, 0, request, httpListener);
        } else {
            NoHttpUtils.getInstance().add(0, request, httpListener);
        }


    }


    /**
     * 获取考试列表
     *
     * @param userid
     * @param examState 0 未开始 1可开考 2已完成 3已结束
     * @param isShow
     */
    private void getExams(final String userid, final Integer examState, String examName, final String trainingId, String bindType, final int page, final boolean isShow, final int what) {
        // Builds the query. examState is left out when null, and examName and bindType when empty.
        // trainingIds is sent for any non-null value, including "". page and the APIConsole page
        // size set the window.
        EntityRequest<Exams> request = new EntityRequest<>("https://examapi.exam.example/v3/user/exams/4app", RequestMethod.GET, Exams.class);
        request.setCancelSign("");
        request.add("userId", userid);
        if (examState != null) {
            request.add("examState", examState.intValue());
        }
        if (!TextUtils.isEmpty(examName)) {
            request.add("examName", examName);
        }
        if (trainingId != null) {
            request.add("trainingIds", trainingId);
        }
        if (!TextUtils.isEmpty(bindType)) {
            request.add("bindType", bindType);
        }
        request.add("ynwsfz", 1);
        request.add("page", page);
        request.add("pageSize", APIConsole.pageSize);


        HttpListener<Exams> httpListener = new HttpListener<Exams>() {
            @Override
            public void onSucceed(int what, Result<Exams> response) {
                try {
                    // This what is the value passed to add below and echoed back, and it shadows
                    // the method parameter. 0 replaces the list, and 1 appends a page.
                    if (what == 0) {
                        Exams exams = response.getResult();
                        // A non-zero status and an empty page are handled alike: the list is
                        // cleared and the no-data view shows the app_no_data text.
                        if (exams == null || exams.status != 0) {
                            examsList.clear();
                            mAapter.notifyDataSetChanged();
                            tv_no_data.setText(getText(R.string.app_no_data));
                            rl_no_data.setVisibility(View.VISIBLE);
                        } else {
                            if (exams.data != null && exams.data.size() > 0) {
                                rl_no_data.setVisibility(View.GONE);
                                examsList.clear();
                                examsList.addAll(exams.data);
                                mAapter.notifyDataSetChanged();
                            } else {
                                examsList.clear();
                                mAapter.notifyDataSetChanged();
                                tv_no_data.setText(getText(R.string.app_no_data));
                                rl_no_data.setVisibility(View.VISIBLE);
                            }

                        }
                    } else if (what == 1) {
                        Exams exams = response.getResult();
                        // A failed or empty load-more leaves the list and page as they are and
                        // only shows a "no more" toast.
                        if (exams == null || exams.status != 0) {
                            ToastUtils.info("没有更多啦！");
                        } else {
                            if (exams.data != null && exams.data.size() > 0) {
                                // Only a page that came back with rows moves the page number on.
                                TrainExamFragment.this.page = page;
                                examsList.addAll(exams.data);
                                mAapter.notifyDataSetChanged();
                            } else {
                                ToastUtils.info("没有更多啦！");
                            }
                        }
                    }
                } catch (Exception e) {
                    // A parse or bind error is shown as host_unknown: for a replace it empties the
                    // list, and for a load-more it only shows a toast.
                    if (what == 0) {
                        examsList.clear();
                        mAapter.notifyDataSetChanged();
                        rl_no_data.setVisibility(View.VISIBLE);
                        tv_no_data.setText(R.string.host_unknown);
                    } else if (what == 1) {
                        ToastUtils.warning(getString(R.string.host_unknown));
                    }
                }
            }

            @Override
            public void onFailed(int what) {
                // getString and getActivity need the fragment to be attached, so a late failure
                // after detach is ignored.
                if (isAdded()) {
                    if (what == 0) {
                        examsList.clear();
                        mAapter.notifyDataSetChanged();
                        // The no-data text tells a missing connection apart from a server failure.
                        if (Util.isNetwork(getActivity())) {
                            tv_no_data.setText(R.string.host_unknown);
                        } else {
                            tv_no_data.setText(R.string.no_network);
                        }
                        rl_no_data.setVisibility(View.VISIBLE);
                    } else if (what == 1) {
                        ToastUtils.warning(getString(R.string.host_unknown));
                    }
                }
            }

            @Override
            public void onFinish(int what) {
                // Stops the pull-to-refresh spinner for every request. The null check covers a
                // request finishing before initDropDown has built the view.
                if (swipe_layout != null) {
                    swipe_layout.setRefreshing(false);
                }
                // Releases the load-more lock set by the scroll listener, whatever the outcome.
                if (what == 1) {
                    loadingMore = false;
                }
                // Dialog requests (isShow true) do not call endLoading here; only the loading
                // started by this fragment is ended here.
                if (!isShow) {
                    endLoading();
                }
            }
        };

        if (isShow) {
            NoHttpUtils.getInstance().add(getActivity(), "正在加载数据...", true, what, request, httpListener);
        } else {
            NoHttpUtils.getInstance().add(what, request, httpListener);
        }
    }


    /**
     * Pull-to-refresh drops the search name and reloads the first page without a dialog. The
     * spinner stops in getExams's onFinish. The work is posted to the recycler view, so it runs on
     * a later pass of the UI thread's queue.
     */
    private SwipeRefreshLayout.OnRefreshListener mOnRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            mSwipeMenuRecyclerView.post(new Runnable() {
                @Override
                public void run() {
                    page = 1;
                    paramName = "";
                    getExams(userid, examState, paramName, trainingId, "2", page, false, 0);
                }
            });
        }
    };

    /**
     * canScrollVertically(1) is false when the list is at its bottom. For example, if pageSize
     * were 10: page 1 holds 10 rows, so scrolling down asks for page 2. Five rows come back, page
     * becomes 2 and the list holds 15. The next request asks for page 3, and if that page is
     * empty, page stays 2.
     */
    private RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (!recyclerView.canScrollVertically(1)) {// 手指不能向上滑动了
                // 如果刚进来时没有数据，但是设置了适配器，这个时候就会触发加载更多，需要判断下是否有数据，如果有数据才去加载更多。
                // 上一页还在加载时不再请求；页码在该页返回数据后才加一
                if (examsList.size() >= APIConsole.pageSize && !loadingMore) {// 所以这里要过滤掉一开始进来没有数据的时候
                    loadingMore = true;
                    // Keeps paramName so pages after a search still match the searched name.
                    getExams(userid, examState, paramName, trainingId, "2", page + 1, false, 1);
                }
            }
        }
    };


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the registration in onCreate, so a view made again still gets events.
        boolean registered = EventBus.getDefault().isRegistered(this);
        if (registered) {
            EventBus.getDefault().unregister(this);
        }
    }


    /**
     * Created on the first search tap and reused after that. et_question_search is bound once, in
     * initPop.
     */
    private PopupWindow popWindow;
    private ClearEditText et_question_search;

    /**
     * On the first call it inflates the search layout and wires it through initPop. Every call
     * clears the field, dims the window, and shows the popup at the top of the window that holds
     * parent. Its dismiss listener restores full opacity.
     */
    private void showPopupWindow(View parent) {
        if (popWindow == null) {
            //获得上下文的布局加载器
            LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(getActivity().LAYOUT_INFLATER_SERVICE);

            //需要指定具体布局给弹出窗口填充
            View view = inflater.inflate(R.layout.layout_question_search, null);

            //创建弹出窗口，指定必要参数，窗口宽和高,
            popWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

            initPop(view);
        }

        if (et_question_search != null) {
            et_question_search.setText("");
        }
        // Dims the whole activity window while the popup is shown. onDismiss sets it back to 1.
        setBackgroundAlpha(0.5f);
        //设置动画效果
        popWindow.setAnimationStyle(android.R.style.Animation_InputMethod);
        //设置能获得焦点
        popWindow.setFocusable(true);
        popWindow.setOutsideTouchable(true);
        //设置背景
        popWindow.setBackgroundDrawable(new BitmapDrawable());
        //弹出键盘时调整窗口大小
        popWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        //在顶部显示弹出窗口
        popWindow.showAtLocation(parent, Gravity.TOP, 0, 0);

        // Set on every show, which replaces the previous listener, so only one restores the alpha.
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });
    }


    /**
     * Changes the alpha of the whole activity window through its layout attributes. 1f is fully
     * opaque. It needs an attached activity.
     */
    public void setBackgroundAlpha(float bgAlpha){
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha=bgAlpha;
        getActivity().getWindow().setAttributes(lp);
    }



    /**
     * Wires the back and search buttons and keeps the edit field in et_question_search, which
     * showPopupWindow clears on each show.
     */
    public void initPop(View view)
    {

        ImageButton btn_search_left=(ImageButton)view.findViewById(R.id.btn_search_left);
        et_question_search = (ClearEditText)view.findViewById(R.id.et_question_search);
        et_question_search.setHint("考试名称");
        ImageButton btn_question_search=(ImageButton)view.findViewById(R.id.btn_question_search);


        btn_search_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(popWindow!=null)
                    popWindow.dismiss();
            }
        });


        btn_question_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Hides the keyboard before the search request so the result list is not covered.
                KeyBoardUtils.closeKeybord(et_question_search,getContext());

                if (Util.isNetwork(getActivity())) {
                    String param = et_question_search.getText().toString().trim();
                    // A blank or whitespace-only query sends nothing and leaves the previous
                    // filters and list as they are. The popup is still dismissed below.
                    if (!TextUtils.isEmpty(param)) {
                        // Starts at the first page and keeps the name for load-more, and what=0
                        // replaces the list with the search results.
                        page = 1;
                        paramName = param;
                        getExams(userid, examState, param, trainingId, "2", page, true, 0);
                    }
                } else {
                    ToastUtils.warning(getString(R.string.no_network));
                }

                // Dismissed on every tap, whether the search was sent, skipped or blocked by a
                // missing network.
                if(popWindow!=null)
                    popWindow.dismiss();

            }
        });


    }



    /**
     * Set by the search; shared by the refresh and scroll listeners and the 10004 reload. The
     * menus and pull-to-refresh reset it to empty.
     */
    private String paramName = "";






    /**
     * Starts the page timer for this screen. onPause ends it with the same page name, so the two
     * calls must stay paired.
     */
    @Override
    public void onResume() {
        super.onResume();
        //页面开始，在页面统计时使用。
        MobclickAgent.onPageStart("在线考试");
    }

    @Override
    public void onPause() {
        super.onPause();
        //页面结束，在页面统计时使用。
        MobclickAgent.onPageEnd("在线考试");
    }
}
