/*
 * Shows training classes in a pull-to-refresh ListView, and tapping a row opens FJJCourseActivity
 * with that row's id. getContentView builds the views and adapter, then loads data: from the
 * network through getTraining(true) with a progress dialog, or offline from the FJJPXBDao store.
 * onRefresh follows the same choice without the dialog. On a non-empty server reply, a worker
 * thread compares the stored count with the server count. If they differ, each server item not yet
 * stored is checked with validataUserTraining and inserted only if that check passes. The worker
 * then posts back to the UI thread to show the full server list.
 */
package com.alrovio.exam.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.umeng.analytics.MobclickAgent;
import com.yanzhenjie.nohttp.Logger;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;
import com.alrovio.exam.FJJCourseActivity;
import com.alrovio.exam.R;
import com.alrovio.exam.adapter.PXBAdapter;
import com.alrovio.exam.dao.FJJPXBDao;
import com.alrovio.exam.http.NoHttpUtils;
import com.alrovio.exam.http.Result;
import com.alrovio.exam.http.listener.HttpListener;
import com.alrovio.exam.http.request.EntityRequest;
import com.alrovio.exam.question.bean.Trains;
import com.alrovio.exam.utils.BeanFactory;
import com.alrovio.exam.utils.PerferencesUtil;
import com.alrovio.exam.utils.Util;
import com.alrovio.exam.view.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class VideoLearningFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    private static final String TAG = "VideoLearningFragment";
    private Context mContext;
    private ListView learn_lv;

    /**
     * Package-visible so that FJJXMListListener and the refresh runnables can drive the spinner.
     */
    RefreshLayout swipeLayout;
    RelativeLayout rl_no_data;
    private TextView tv_no_data;
    /**
     * Every load in this code clears and refills this same list and then calls
     * notifyDataSetChanged, rather than assigning a new list. FJJXMListListener also writes into
     * it.
     */
    List<Trains.ListBean> pxbs = new ArrayList<>();
    protected RequestManager glideRequest;
    PXBAdapter mAdapter;
    private PerferencesUtil perferencesUtil;
    /**
     * Read once in onCreate. It is an empty string when no "userid" preference is stored, and it
     * is passed unchanged to validataUserTraining.
     */
    private String userid;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
        perferencesUtil = PerferencesUtil.getinstance(getActivity());
        userid = perferencesUtil.getString("userid", "");
    }

    @Override
    public void clickRightButton() {

    }

    @Override
    public void clickLeftButton() {

    }

    @Override
    public View getContentView() {
        // Glide.with(this) ties image loading to this fragment's lifecycle. The request manager is
        // handed to PXBAdapter.
        glideRequest = Glide.with(this);
        setRightButton(View.GONE);
        View childContent = View.inflate(mContext, R.layout.activity_trains, null);
        setTitle("课程学习");
        swipeLayout = (RefreshLayout) childContent.findViewById(R.id.rl_learn_container);
        rl_no_data = (RelativeLayout) childContent.findViewById(R.id.rl_no_data);
        tv_no_data = (TextView) childContent.findViewById(R.id.tv_no_data);

        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setColorSchemeResources(R.color.color_bule2, R.color.color_bule, R.color.color_bule2, R.color.color_bule3);
        learn_lv = (ListView) childContent.findViewById(R.id.learn_lv);

        mAdapter = new PXBAdapter(pxbs, glideRequest, getContext());
        learn_lv.setAdapter(mAdapter);
        learn_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), FJJCourseActivity.class);
                // The click position is used directly as an index into pxbs. The numeric id is
                // turned into a String extra with + "".
                intent.putExtra("trainId", pxbs.get(position).id + "");
                startActivity(intent);
            }
        });
        // With a network, the server list is loaded with a loading dialog. Without one, the stored
        // list is used; if the store is empty, the list stays as it is and no no-data panel is
        // shown.
        if (Util.isNetwork(getActivity())) {
            getTraining(true);
        } else {
            //尝试从本地初始化
            List<Trains.ListBean> trainLists = BeanFactory.getInstance(FJJPXBDao.class, getContext()).getTrains();
            if (trainLists != null && trainLists.size() > 0) {
                pxbs.clear();
                pxbs.addAll(trainLists);
                mAdapter.notifyDataSetChanged();
            }
        }
        return childContent;
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("课程学习");
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        v.getId();
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("课程学习");
    }

    @Override
    public void onRefresh() {
        if (Util.isNetwork(getActivity())) {
            getTraining(false);
        } else {
            // No request runs offline, so onFinish will never stop the spinner; it is stopped here
            // instead.
            swipeLayout.setRefreshing(false);
            List<Trains.ListBean> trainLists = BeanFactory.getInstance(FJJPXBDao.class, getContext()).getTrains();
            if (trainLists != null && trainLists.size() > 0) {
                pxbs.clear();
                pxbs.addAll(trainLists);
                mAdapter.notifyDataSetChanged();
            }
        }
    }


    /**
     * Blocking call, so it must run off the main thread; here it only runs from the worker thread
     * in getTraining. True only when the response field "state" equals "success". A missing state,
     * a failed request or a null or non-JSON body gives false.
     */
    private static boolean validataUserTraining(String userId, int trainingId) {
        Request<String> request = NoHttp.createStringRequest("https://api.studyhost.example/api/Training/validateUserInTraining", RequestMethod.GET);
        request.setCancelSign("");
        request.add("userId", userId);
        request.add("trainingId", trainingId);
        Response<String> response = NoHttp.startRequestSync(request);
        String data = response.get();
        try {
            String state = JSONObject.parseObject(data).getString("state");
            return "success".equals(state);
        } catch (Exception e) {
            return false;
        }
    }

    private void getTraining(boolean isShow) {
        // EntityRequest parses the body into a Trains object, which onSucceed receives as
        // result.getResult().
        EntityRequest request = new EntityRequest<>("https://apicloud.studyhost.example/api-study/v1/trainings", RequestMethod.GET, Trains.class);
        request.setCancelSign("");
        request.add("trainingType", 101106);
        HttpListener httpListener = new HttpListener<Trains>() {
            @Override
            public void onSucceed(int what, Result<Trains> result) {
                try {
                    final Trains trains = result.getResult();
                    // A null or empty server list does nothing here: pxbs and the no-data panel
                    // keep their state, and only onFinish stops the spinner.
                    if (trains != null && trains.list != null && trains.list.size() > 0) {
                        // A worker thread is used because validataUserTraining blocks on a
                        // synchronous request and the DAO calls run inline.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                List<Trains.ListBean> trainLists = BeanFactory.getInstance(FJJPXBDao.class, getContext()).getTrains();
                                // The condition comes down to "nothing stored, or the stored count
                                // differs from the server count". For example, with 3 stored and 3
                                // returned, syncing is skipped whatever the ids are. With 3 stored
                                // and 4 returned, all 4 are looked up by id, and only the ones
                                // missing from the store are validated and inserted.
                                if (trainLists == null || (trainLists != null && trainLists.size() != trains.list.size())) {
                                    Logger.d("========数据库已存放培训班" + JSON.toJSONString(trainLists));
                                    Logger.d("========服务端返回培训班" + JSON.toJSONString(trains));
                                    for (Trains.ListBean listBean : trains.list) {
                                        // Checks the "Training" table for a row with this id, so
                                        // items already stored are never validated again.
                                        boolean isExit = BeanFactory.getInstance(FJJPXBDao.class, getContext()).getExitTrains("Training", "id= ?", new String[]{listBean.id + ""});
                                        Logger.d("========数据库是否存在该培训班：" + listBean.name + isExit);
                                        if (!isExit) {
                                            // Each unstored item costs one blocking request, and
                                            // these run one after another on this thread.
                                            boolean isAdd = validataUserTraining(userid, listBean.id);
                                            Logger.d("========是否添加成功该培训班：" + listBean.name + isAdd);
                                            if (isAdd) {
                                                boolean isAddSuc = BeanFactory.getInstance(FJJPXBDao.class, getContext()).insertTrain(listBean);
                                                Logger.d("========数据库是否存放成功该培训班：" + listBean.name + isAddSuc);
                                            }
                                        }
                                    }
                                }
                                // Posting to swipeLayout moves the list update back to the UI
                                // thread. The list shown is always the whole server list, whether
                                // or not each item passed validation or was stored.
                                swipeLayout.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        pxbs.clear();
                                        pxbs.addAll(trains.list);
                                        if (pxbs.size() > 0) {
                                            rl_no_data.setVisibility(View.GONE);
                                            mAdapter.notifyDataSetChanged();
                                        } else {
                                            rl_no_data.setVisibility(View.VISIBLE);
                                        }
                                    }
                                });

                            }
                        }).start();
                    }
                } catch (Exception e) {
                    // This only catches exceptions thrown before the worker starts. isAdded()
                    // skips view work on a detached fragment, and the message appears only when
                    // nothing is listed yet.
                    if (isAdded() && pxbs.size() <= 0) {

                        tv_no_data.setText("初始化数据失败！");
                        rl_no_data.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFailed(int what) {
                // On failure, items already in pxbs stay on screen; the host-unknown message is
                // shown only when the list is empty.
                if (isAdded() && pxbs.size() <= 0) {
                    tv_no_data.setText(R.string.host_unknown);
                    rl_no_data.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFinish(int what) {
                // This can run while the worker thread is still syncing, so the spinner may stop
                // before the posted list update.
                if (swipeLayout != null) {
                    swipeLayout.setRefreshing(false);
                }
            }
        };
        // isShow is true only on the first load from getContentView, which is shown with a loading
        // dialog. Pull-to-refresh uses the plain add and relies on the swipe spinner.
        if (isShow) {
            NoHttpUtils.getInstance().add(getActivity(), "正在加载数据...", true, 0, request, httpListener);
        } else {
            NoHttpUtils.getInstance().add(0, request, httpListener);
        }
    }

}
