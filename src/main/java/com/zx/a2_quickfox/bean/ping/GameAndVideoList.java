/*
 * Holds the current game and shunt line lists. Each list is built from a copy of the input with
 * grade-1 lines removed, then reordered according to the first remaining line's localdelay[2]. At
 * 500 or below, the game list only pulls a line with a different config id into second place;
 * above 500, two picked lines are moved to the front. getVideoServerList returns the shunt list,
 * and LineConfigRequest reads the game list from the instance InstanceRegistry hands out, so the
 * ordering set here decides which line it measures.
 */
package com.zx.a2_quickfox.bean.ping;

import com.zx.a2_quickfox.bean.line.SocksDefaultListBean;

import api.ServerApi;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.stream.Collectors;

public class GameAndVideoList {
    /**
     * Both lists stay null until a setter receives a non-empty list; they are public, so code can
     * also assign them directly.
     */
    public List<SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean> gameServerList;
    public List<SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean> shuntServerList;

    private Random random = new Random();

    public GameAndVideoList() {
        gameServerList = null;
        shuntServerList = null;
    }

    // Moves two randomly chosen lines (preferring pool line type 1) to the front of the list
    private void timeOutLines(List<SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean> list) {
        // Type-1 pool lines are the candidates. With none, both picks come from the whole list;
        // with exactly one, that line fills both slots. Callers only pass a non-empty list, which
        // Random.nextInt requires.
        List<SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean> randomLines = list.stream().filter(line -> line.getPoolLineType() == 1).collect(Collectors.toList());
        List<SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean> saveLines = new ArrayList<>();
        if (randomLines.size() == 0) {
            saveLines.add(list.get(random.nextInt(list.size())));
            saveLines.add(list.get(random.nextInt(list.size())));
        } else if (randomLines.size() == 1) {
            saveLines.add(randomLines.get(0));
            saveLines.add(randomLines.get(0));
        } else {
            saveLines.add(randomLines.get(random.nextInt(randomLines.size())));
            saveLines.add(randomLines.get(random.nextInt(randomLines.size())));
        }
        for (SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean lineInfoListBean : saveLines) {
            list.remove(lineInfoListBean);
        }
        list.add(0, saveLines.get(0));
        list.add(1, saveLines.get(1));
    }

    public List<SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean> getGameServerList() {
        return gameServerList;
    }

    public List<SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean> getVideoServerList() {
        return shuntServerList;
    }

    /**
     * Returns the stored filtered list, or null for a null or empty input, in which case the
     * previous list is kept.
     */
    public List<SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean> setGameServerList(List<SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean> gameServerList) {

        if (gameServerList != null && gameServerList.size() > 0) {
            // Works on a copy, so the caller's list keeps its order.
            List<SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean> lineInfoListBeanList = new ArrayList<>(gameServerList);
            lineInfoListBeanList.removeIf(line -> line.getLineGrade() == 1);
            if (lineInfoListBeanList.size() > 1) {
                SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean adoptLineInfo = lineInfoListBeanList.get(0);
                // Index 2 of localdelay is the value compared with 500 to choose between the two
                // reorderings.
                if (adoptLineInfo.getLocaldelay()[2] <= 500) {
                    SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean area = null;
                    // Finds the first line whose config id differs from the first line's and moves
                    // it to index 1, so configs [5, 5, 8, 9] become [5, 8, 5, 9]. If every line
                    // shares one id, the last line is moved instead.
                    for (int i = 0; i < lineInfoListBeanList.size(); i++) {
                        area = lineInfoListBeanList.get(i);
                        if (area.getLineConfigId() != adoptLineInfo.getLineConfigId())
                            break;
                    }
                    lineInfoListBeanList.remove(area);
                    lineInfoListBeanList.add(1, area);
                } else {
                    timeOutLines(lineInfoListBeanList);
                }
            }
            // When one or no line survives the filter, that result is stored without reordering,
            // even if it is empty.
            this.gameServerList = lineInfoListBeanList;
            return lineInfoListBeanList;
        }
        return null;
    }

    public void setShuntServerList(List<SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean> shuntServerList) {

        // Same filtering as the game list, but a single remaining line is enough, only the
        // over-500 case reorders, and nothing is returned.
        if (shuntServerList != null && shuntServerList.size() != 0) {
            List<SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean> lineInfoListBeanList = new ArrayList<>(shuntServerList);
            lineInfoListBeanList.removeIf(line -> line.getLineGrade() == 1);
            if (lineInfoListBeanList.size() > 0) {
                SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean area = lineInfoListBeanList.get(0);
                if (area.getLocaldelay()[2] > 500) {
                    ServerApi.uploadLog("3", "ping丢包");
                    timeOutLines(lineInfoListBeanList);
                }
            }
            this.shuntServerList = lineInfoListBeanList;
        }
    }

    @Override
    public String toString() {
        // Prints the game list only.
        return "GameAndVideoList{" +
                "gameServerList=" + gameServerList +
                '}';
    }
}
