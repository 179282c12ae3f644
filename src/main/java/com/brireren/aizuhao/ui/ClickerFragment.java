/*
 * Lets the user drop numbered markers on the content area, drag them, remove the newest, and save
 * their screen positions as a new configuration in ClickPointDb. points and markers are parallel
 * lists: index i of one always belongs to index i of the other, because adding and removing change
 * both together. Saving copies each marker's on-screen position into its PointInfo, picks the
 * target app and a free name, and writes the configuration. It then posts SavePointEvent so other
 * pages reload.
 */
package com.brireren.aizuhao.ui;

import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import com.a3733.gamebox.databinding.YxldqLayoutClickPointBinding;
import com.a3733.gamebox.databinding.YxldqLayoutFloatClickerBinding;
import com.brireren.aizuhao.base.ClickPointInfo;
import com.brireren.aizuhao.base.PointInfo;
import com.brireren.aizuhao.db.ClickPointDb;
import com.brireren.aizuhao.entity.GroupedAppInfo;
import com.brireren.aizuhao.event.SavePointEvent;
import com.brireren.aizuhao.ui.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 连点器：添加、拖动、删除点位，保存为一套连点配置
 */
public class ClickerFragment extends BaseFragment<YxldqLayoutFloatClickerBinding> {

    /**
     * Parallel to markers; only addPoint and removePoint change the lengths, and always both at
     * once.
     */
    public final List<PointInfo> points = new ArrayList<>();
    public final List<View> markers = new ArrayList<>();

    @Override
    public void initView() {
        binding.ivFloatAddPoint.setOnClickListener(v -> addPoint());
        binding.ivFloatRemovePoint.setOnClickListener(v -> removePoint());
        binding.ivFloatSave.setOnClickListener(v -> savePoints());
        // 本应用没有替别的应用点击的服务：不显示开始、停止和关闭
        binding.ivFloatStart.setVisibility(View.GONE);
        binding.ivFloatStop.setVisibility(View.GONE);
        binding.ivFloatClose.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
    }

    /**
     * 在点位区中央添加一个点位，拖动可改位置
     */
    public void addPoint() {
        PointInfo point = new PointInfo();
        YxldqLayoutClickPointBinding marker = YxldqLayoutClickPointBinding.inflate(getLayoutInflater(), binding.content, false);
        // Labels count from 1. Removal only takes the last marker, so labels stay 1..n in order:
        // with markers 1, 2 and 3, one removal leaves 1 and 2, and the next add is labelled 3
        // again.
        marker.tvPoint.setText(String.valueOf(points.size() + 1));
        View view = marker.getRoot();
        // Places the marker's top-left corner at the centre of content; before content is laid out
        // its size is 0, so the marker starts at 0,0.
        view.setX(binding.content.getWidth() / 2f);
        view.setY(binding.content.getHeight() / 2f);
        view.setOnTouchListener((v, event) -> {
            if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
                // event.getX is relative to the marker, so adding it and subtracting half the
                // width keeps the marker centred under the finger. For example, a marker 80 wide
                // at x 100 touched at local x 60 moves to 100 + 60 - 40 = 120.
                v.setX(v.getX() + event.getX() - v.getWidth() / 2f);
                v.setY(v.getY() + event.getY() - v.getHeight() / 2f);
            }
            // Consuming every event, including ACTION_DOWN, is what keeps the later ACTION_MOVE
            // events coming to this view.
            return true;
        });
        binding.content.addView(view);
        points.add(point);
        markers.add(view);
    }

    public void removePoint() {
        if (points.isEmpty()) {
            return;
        }
        // Removes the newest point and its marker at the same index.
        points.remove(points.size() - 1);
        binding.content.removeView(markers.remove(markers.size() - 1));
    }

    /**
     * 按点位在屏幕上的位置保存为新配置，已保存列表随 SavePointEvent 刷新
     */
    public void savePoints() {
        if (points.isEmpty()) {
            Toast.makeText(requireContext(), "请先添加点位", Toast.LENGTH_SHORT).show();
            return;
        }
        int[] location = new int[2];
        for (int i = 0; i < points.size(); i++) {
            // Screen coordinates, not positions relative to content.
            markers.get(i).getLocationOnScreen(location);
            points.get(i).setX(location[0]);
            points.get(i).setY(location[1]);
        }
        // 应用列表中选中的应用（最近从那里打开的，排在最前）；列表为空时为连点器自身
        List<GroupedAppInfo> apps = ClickPointDb.getInstance().getGroupedApps();
        // The target is the first app in the grouped list; with no apps, it is this app's own
        // package.
        String packageName = apps.isEmpty() ? requireContext().getPackageName() : apps.get(0).packageName;
        List<String> names = ClickPointDb.getInstance().getClickPointIds(packageName);
        // For example, an app with two configuration names starts at 配置3; if 配置3 is already taken,
        // the loop tries 配置4, and so on.
        int number = names.size() + 1;
        // 名称是配置的唯一键（保存时按名称替换），跳过任何应用已用的名称
        while (ClickPointDb.getInstance().getClickPointByName("配置" + number) != null) {
            number++;
        }
        ClickPointInfo info = new ClickPointInfo();
        info.setName("配置" + number);
        info.setPackageName(packageName);
        info.setAppName(apps.isEmpty() ? requireContext().getApplicationInfo().loadLabel(requireContext().getPackageManager()).toString() : apps.get(0).appName);
        // Saves a new list, so later adds and removes here do not change the saved configuration's
        // list.
        info.setPoints(new ArrayList<>(points));
        try {
            ClickPointDb.getInstance().saveClickPoint(info);
            // Posted only after saveClickPoint returns without throwing.
            EventBus.getDefault().post(new SavePointEvent());
            Toast.makeText(requireContext(), "已保存: " + info.getName(), Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(requireContext(), "保存失败: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
