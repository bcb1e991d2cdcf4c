// Stand-in for the lending platform's back end: product and bond lists and details.
package com.rd.server;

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
