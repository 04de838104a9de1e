/*
 * Handles the string response of an HTTP request for one trainId and shows it in the list of a
 * VideoLearningFragment. The JSON body is parsed into an FJJXMListBean. If its list is non-empty,
 * the stored FJJXM entries for trainId are replaced through CourseInfoUtil and the same items are
 * shown. An empty list, a null bean or any exception clears the list and shows the no-data panel
 * instead. Every callback writes straight into the fragment's package-visible pxbs, mAdapter,
 * rl_no_data and swipeLayout, so the fragment's views must already be built when a response
 * arrives.
 */
package com.alrovio.exam.fragment;

import android.view.View;

import com.alrovio.exam.bean.FJJXMBean;
import com.alrovio.exam.bean.FJJXMListBean;
import com.alrovio.exam.http.Result;
import com.alrovio.exam.http.listener.HttpListener;
import com.alrovio.exam.utils.CourseInfoUtil;
import com.alrovio.exam.utils.GsonUtil;

import java.util.List;

class FJJXMListListener implements HttpListener<String> {
    private final VideoLearningFragment fragment;
    private final String trainId;

    FJJXMListListener(VideoLearningFragment videoLearningFragment, String trainId) {
        this.fragment = videoLearningFragment;
        this.trainId = trainId;
    }

    @Override
    public void onSucceed(int what, Result<String> result) {
        try {
            FJJXMListBean fjjxmList = GsonUtil
                    .json2Object(result.getResult(),FJJXMListBean.class);
            if (fjjxmList!=null && fjjxmList.getList() != null && fjjxmList.getList().size() > 0) {

                fragment. rl_no_data.setVisibility(View.GONE);
                fragment.pxbs.clear();
                List<FJJXMBean> fjjxmsdata = fjjxmList.getList();
                // Stored entries for trainId are deleted before the fresh list is added, so this
                // call has to come before addFJJXM.
                CourseInfoUtil.deleteFJJXM(fragment.getActivity(),trainId);
                CourseInfoUtil.addFJJXM(trainId,fjjxmsdata,fragment.getActivity());
                // pxbs is declared as a list of Trains.ListBean. The raw List cast lets these
                // FJJXMBean items in, and with erased generics nothing is checked at this point.
                fragment.pxbs.addAll((List) fjjxmsdata);
                fragment. mAdapter.notifyDataSetChanged();
            } else {
                fragment.pxbs.clear();
                fragment. mAdapter.notifyDataSetChanged();
                fragment.rl_no_data.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            // Any exception in the success path, including one from the CourseInfoUtil calls, ends
            // in the same empty state as an empty list.
            fragment.pxbs.clear();
            fragment.mAdapter.notifyDataSetChanged();
            fragment.rl_no_data.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onFailed(int what) {
        // A failed request leaves the items already in pxbs in place and only shows the no-data
        // panel over them.
        fragment.rl_no_data.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFinish(int what) {
        // Runs after both success and failure, so the spinner stops either way. The null check
        // covers a fragment whose views were never built.
        if (fragment.swipeLayout != null) {
            fragment. swipeLayout.setRefreshing(false);
        }
    }
}
