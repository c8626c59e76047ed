// Stand-in for the game center, a leaderboard service: the server is not rebuilt. It keeps each
// submitted score under its board in memory and shows the boards in a plain dialog. No network.
package com.likeapp.gamecenter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class GameCenterUtils {
	private static final Map<String, List<String>> boards = new LinkedHashMap<String, List<String>>();

	public static void init(Context context, String appId, String appKey, Object listener) {
		Log.i("GameCenterUtils", "init for app " + appId);
	}

	public static void submit(Context context, String score, String boardId) {
		if (!boards.containsKey(boardId)) {
			boards.put(boardId, new ArrayList<String>());
		}
		boards.get(boardId).add(score);
	}

	public static void openLeaderboards(Activity activity) {
		StringBuilder text = new StringBuilder();
		for (Map.Entry<String, List<String>> board : boards.entrySet()) {
			text.append("Board ").append(board.getKey()).append(": ").append(board.getValue()).append('\n');
		}
		new AlertDialog.Builder(activity).setTitle("Leaderboards").setMessage(text)
				.setPositiveButton(android.R.string.ok, null).show();
	}
}
