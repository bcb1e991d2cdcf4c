// Stand-in for the lending platform's back end: notices, help topics and other pages.
package com.rd.server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/** Paths of article/* and plain pages. */
public final class ArticleApi {

	private ArticleApi() {
	}

	public static void register(PlatformServer s) {
		// page -> {page, page_total, list: [{id, title, addtime}]}, newest first
		s.on("article/noticeList.html", r -> list(r, "notice"));
		s.on("article/helpList.html", r -> list(r, "help"));
		// id -> {content (HTML)}; an unknown id: ApiError(0, "文章不存在")
		s.on("article/noticeContent.html", r -> content(r, "notice"));
		s.on("article/helpContent.html", r -> content(r, "help"));
		// content (login) -> {}; kept in extra "feedbacks" as {user_id, content, addtime}
		s.on("user/feedback.html", ArticleApi::feedback);
	}

	static Map<String, Object> list(Req r, String kind) {
		return r.page(r.data().articles.stream().filter(a -> a.kind.equals(kind))
				.sorted(Comparator.comparingLong((Data.Article a) -> a.addtime).reversed())
				.map(a -> Json.map("id", a.id, "title", a.title, "addtime", a.addtime)).collect(Collectors.toList()), "list");
	}

	static Map<String, Object> content(Req r, String kind) {
		int id = r.intParam("id", 0);
		for (Data.Article a : r.data().articles)
			if (a.id == id && a.kind.equals(kind))
				return Json.map("content", a.content);
		throw ApiError.fail("文章不存在");
	}

	@SuppressWarnings("unchecked")
	static Map<String, Object> feedback(Req r) {
		Data.User u = r.requireUser();
		String content = r.required("content", "请填写意见及建议");
		((List<Object>) r.data().extra.computeIfAbsent("feedbacks", k -> new ArrayList<>()))
				.add(Json.map("user_id", u.id, "content", content, "addtime", System.currentTimeMillis()));
		return Json.map();
	}
}
