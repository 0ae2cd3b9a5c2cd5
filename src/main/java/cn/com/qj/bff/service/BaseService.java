/*
 * Generic table access over JdbcTemplate for the services below, each passing a table name. The
 * column list, read once per table, decides which bean properties are written and which request
 * parameters filter a query. Writes return an HtmlJsonReBean that fails when no row changed; reads
 * map rows to the given class by column name.
 */
package cn.com.qj.bff.service;

import cn.com.qj.bff.core.bean.HtmlJsonReBean;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;
import com.yqbsoft.laser.service.tool.util.StringUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.beans.BeanWrapper;
import org.springframework.beans.PropertyAccessorFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.support.DataAccessUtils;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.simple.SimpleJdbcInsert;
import org.springframework.jdbc.support.JdbcUtils;

public abstract class BaseService {

	@Autowired
	protected JdbcTemplate jdbcTemplate;

	/**
	 * Column names per table, cached on first use in a concurrent map; entries are never removed.
	 */
	private final Map<String, String[]> columnsMap = new ConcurrentHashMap<>();

	/**
	 * ocs_ocsconfig gives ocsconfig_id and ocs_ocservice_conf gives ocservice_conf_id; a name with
	 * no underscore keeps its whole text.
	 */
	private String getKey(String table) {
		return table.substring(table.indexOf('_') + 1) + "_id";
	}

	private String[] getColumns(String table) {
		return columnsMap.computeIfAbsent(table, name -> jdbcTemplate.queryForRowSet("select * from " + name + " where 1 = 0")
				.getMetaData().getColumnNames());
	}

	private Map<String, Object> getValues(String table, Object domain) {
		BeanWrapper beanWrapper = PropertyAccessorFactory.forBeanPropertyAccess(domain);
		Map<String, Object> values = new LinkedHashMap<>();
		for (String column : getColumns(table)) {
			String property = JdbcUtils.convertUnderscoreNameToPropertyName(column);
			Object value = beanWrapper.isReadableProperty(property) ? beanWrapper.getPropertyValue(property) : null;
			// Skipping nulls keeps unsent fields out of both insert and update.
			if (null != value) {
				values.put(column.toLowerCase(), value);
			}
		}
		return values;
	}

	private HtmlJsonReBean changed(int rows, Object dataObj) {
		if (0 == rows) {
			return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "no row changed");
		}
		return new HtmlJsonReBean(dataObj);
	}

	protected HtmlJsonReBean save(String table, Object domain) {
		Map<String, Object> values = getValues(table, domain);
		SimpleJdbcInsert simpleJdbcInsert = new SimpleJdbcInsert(jdbcTemplate).withTableName(table)
				.usingColumns(values.keySet().toArray(new String[0])).usingGeneratedKeyColumns(getKey(table));
		return new HtmlJsonReBean(simpleJdbcInsert.executeAndReturnKey(values).intValue());
	}

	protected HtmlJsonReBean update(String table, Object domain) {
		Map<String, Object> values = getValues(table, domain);
		// A null id compares with null in the where clause, matches no row and returns the error
		// bean.
		Object id = values.get(getKey(table));
		List<Object> args = new ArrayList<>(values.values());
		args.add(id);
		// Columns ocsconfig_id and ocsconfig_name give "ocsconfig_id = ?, ocsconfig_name = ?",
		// with the id added again as the last argument for the where clause.
		String sets = String.join(" = ?, ", values.keySet()) + " = ?";
		return changed(jdbcTemplate.update("update " + table + " set " + sets + " where " + getKey(table) + " = ?",
				args.toArray()), id);
	}

	/**
	 * Null when no row has the id; DataAccessUtils throws if several do.
	 */
	protected <T> T get(String table, Integer id, Class<T> type) {
		return DataAccessUtils.singleResult(jdbcTemplate.query("select * from " + table + " where " + getKey(table)
				+ " = ?", BeanPropertyRowMapper.newInstance(type), id));
	}

	protected HtmlJsonReBean delete(String table, Integer id) {
		return changed(jdbcTemplate.update("delete from " + table + " where " + getKey(table) + " = ?", id), id);
	}

	/**
	 * The row changes only while data_state still equals oldDataState, so a stale or null old
	 * state fails.
	 */
	protected HtmlJsonReBean updateState(String table, Integer id, Integer dataState, Integer oldDataState) {
		return changed(jdbcTemplate.update("update " + table + " set data_state = ? where " + getKey(table)
				+ " = ? and data_state = ?", dataState, id, oldDataState), id);
	}

	protected <T> SupQueryResult<T> query(String table, Map<String, Object> param, Class<T> type) {
		boolean fuzzy = "true".equals(String.valueOf(param.get("fuzzy")));
		List<String> wheres = new ArrayList<>();
		List<Object> args = new ArrayList<>();
		for (String column : getColumns(table)) {
			// Keys are matched by each column's camel-case name; others, such as rows or page, are
			// not used as filters.
			Object value = param.get(JdbcUtils.convertUnderscoreNameToPropertyName(column));
			if (StringUtils.isNotBlank(value)) {
				// Only _name columns use a contains match: ocsconfigName=Pre becomes like '%Pre%'.
				boolean like = fuzzy && column.toLowerCase().endsWith("_name");
				wheres.add(column + (like ? " like ?" : " = ?"));
				args.add(like ? "%" + value + "%" : value);
			}
		}
		String sql = " from " + table + (wheres.isEmpty() ? "" : " where " + String.join(" and ", wheres));
		SupQueryResult<T> supQueryResult = new SupQueryResult<>();
		// Counted before ordering and paging, so total covers all matches, not just the page.
		supQueryResult.setTotal(jdbcTemplate.queryForObject("select count(*)" + sql, Long.class, args.toArray()));
		if ("true".equals(String.valueOf(param.get("order")))) {
			sql = sql + " order by " + getKey(table) + " desc";
		}
		// rows=10 and page=3 give limit 10 offset 20; a blank page means 1, and no rows means no
		// limit.
		if (StringUtils.isNotBlank(param.get("rows"))) {
			int rows = Integer.parseInt(param.get("rows").toString());
			int page = StringUtils.isBlank(param.get("page")) ? 1 : Integer.parseInt(param.get("page").toString());
			sql = sql + " limit " + rows + " offset " + (page - 1) * rows;
		}
		supQueryResult.setList(jdbcTemplate.query("select *" + sql, BeanPropertyRowMapper.newInstance(type), args.toArray()));
		return supQueryResult;
	}
}
