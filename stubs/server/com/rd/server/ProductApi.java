// Stand-in for the lending platform's back end: product and bond lists and details.
package com.rd.server;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/** Paths of the products (borrows) and bonds on sale. */
public final class ProductApi {

	private ProductApi() {
	}

	public static void register(PlatformServer s) {
		// page, pagesize (10), type (-1 all, 0 house, 1 car, 2 medical), newest first
		// -> {page, page_total, invest_list: [Borrow.toMap()]}
		s.on("invest/investList.html", ProductApi::investList);
		// page, pagesize (10); bonds still on sale, newest first
		// -> {page, page_total, bond_list: [Bond.toMap()]}
		s.on("bond/bondList.html", ProductApi::bondList);
		// id or uuid -> Borrow.toMap() + content
		s.on("invest/detail.html", r -> {
			Map<String, Object> m = borrow(r).toMap();
			m.put("content", borrow(r).content);
			return m;
		});
		// id or uuid -> Bond.toMap() + its borrow's content
		s.on("bond/detail.html", r -> {
			Data d = r.data();
			Data.Bond b = Data.find(d.bonds, r.intParam("id", 0), r.param("uuid"));
			if (b == null)
				throw ApiError.fail("债权不存在");
			Map<String, Object> m = b.toMap(d);
			m.put("content", Data.find(d.borrows, b.borrowId, null).content);
			return m;
		});
		// uuid or borrow_id -> {borrow_upload_list: [{pic_path}]}: three images
		s.on("invest/borrowUploadList.html", r -> {
			List<Object> l = new ArrayList<>();
			for (int i = 0; i < 3; i++)
				l.add(Json.map("pic_path", s.baseUrl() + "upload/pic.png?borrow_id=" + borrow(r).id + "&n=" + i));
			return Json.map("borrow_upload_list", l);
		});
		// borrow_id, n -> a small PNG
		s.on("upload/pic.png", r -> {
			BufferedImage im = new BufferedImage(32, 24, BufferedImage.TYPE_INT_RGB);
			int rgb = Color.HSBtoRGB((borrow(r).id * 7 + r.intParam("n", 0)) / 20f, 0.5f, 0.9f);
			for (int i = 0; i < 32 * 24; i++)
				im.setRGB(i % 32, i / 32, rgb);
			ByteArrayOutputStream o = new ByteArrayOutputStream();
			try {
				javax.imageio.ImageIO.write(im, "png", o);
			} catch (java.io.IOException e) {
				throw new RuntimeException(e);
			}
			return o.toByteArray();
		});
		// id or uuid, page -> {page, page_total, tender_list: [{user_name, money, addtime}]}, newest first
		s.on("invest/tenderList.html", r -> r.page(r.data().tendersOfBorrow(borrow(r).id).stream()
				.sorted(Comparator.comparingLong((Data.Tender t) -> t.addtime).reversed())
				.map(t -> Json.map("user_name", r.data().userById(t.userId).user_name.charAt(0) + "***",
						"money", t.money, "addtime", t.addtime))
				.collect(Collectors.toList()), "tender_list"));
	}

	/** The borrow named by uuid, borrow_id or id. */
	static Data.Borrow borrow(Req r) {
		Data.Borrow b = Data.find(r.data().borrows, r.intParam("borrow_id", r.intParam("id", 0)), r.param("uuid"));
		if (b == null)
			throw ApiError.fail("借款不存在");
		return b;
	}

	static Map<String, Object> investList(Req r) {
		int type = r.intParam("type", -1);
		List<Map<String, Object>> rows = r.data().borrows.stream().filter(b -> type == -1 || b.type == type)
				.sorted(Comparator.comparingLong((Data.Borrow b) -> b.addtime).reversed()
						.thenComparing(Comparator.comparingInt((Data.Borrow b) -> b.id).reversed()))
				.map(Data.Borrow::toMap).collect(Collectors.toList());
		return r.page(rows, "invest_list");
	}

	static Map<String, Object> bondList(Req r) {
		Data d = r.data();
		List<Map<String, Object>> rows = d.bonds.stream().filter(b -> b.status == 0 && b.remain_money > 0)
				.sorted(Comparator.comparingLong((Data.Bond b) -> b.addtime).reversed())
				.map(b -> b.toMap(d)).collect(Collectors.toList());
		return r.page(rows, "bond_list");
	}
}
