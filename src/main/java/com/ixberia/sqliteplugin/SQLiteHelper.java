/*
 * Wraps one SQLite database behind an asynchronous API: every public method queues its work on a
 * single-thread executor and returns at once, so tasks run one at a time in call order. The db
 * field is read and written only inside those tasks, which is why openDB must be queued before the
 * other calls. Calls queued before it, or after closeDB, find db null and skip their database
 * work. Query and exists deliver results through callback interfaces invoked on the executor
 * thread.
 */
package com.ixberia.sqliteplugin;

import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.util.Log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONObject;

public class SQLiteHelper {
    private SQLiteDatabase db;
    private final ExecutorService executor = Executors.newSingleThreadExecutor(); // 创建单线程执行器，确保串行执行

    // 异步开始事务
    public void beginTransaction() {
        executor.execute(() -> {
            if (db != null) {
                db.beginTransaction();
            }
        });
    }

    // 异步关闭数据库
    public void closeDB() {
        executor.execute(() -> {
            if (db != null) {
                db.close();
                db = null;
            }
        });
    }

    // 异步提交事务
    public void commitTransaction() {
        executor.execute(() -> {
            if (db != null) {
                // Marking the transaction successful before ending it is what makes endTransaction
                // commit; without it the changes are rolled back.
                db.setTransactionSuccessful();
                db.endTransaction();
            }
        });
    }

    // 异步执行SQL语句
    public void execSQL(String sql) {
        Log.i("execSQL", "execSQL: [" + sql + "]");
        executor.execute(() -> {
            if (db != null) {
                try {
                    db.execSQL(sql);
                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    // 异步检查是否存在
    public void exists(String sql, ExistsCallback callback) {
        executor.execute(() -> {
            boolean result = false;
            if (db != null) {
                try {
                    Cursor cursor = db.rawQuery(sql, null);
                    // moveToFirst is true when the query returns at least one row, so any returned
                    // row counts as existing.
                    result = cursor.moveToFirst();
                    cursor.close();
                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }
            // The callback runs on the executor thread. It also gets false when the database is
            // not open or the query fails.
            callback.onResult(result);
        });
    }

    // 异步插入
    public void insertWithSQLString(String tableName, String jsonString, String orderID) {
        executor.execute(() -> {
            if (db != null) {
                // The table name is concatenated into the SQL while the value and key are bound as
                // parameters, so the table must have valueString and key columns.
                String sql = "INSERT INTO " + tableName + " (valueString, key) VALUES (?, ?)";
                try (SQLiteStatement statement = db.compileStatement(sql)) {
                    statement.bindString(1, jsonString);
                    statement.bindString(2, orderID);
                    statement.executeInsert();
                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    // 异步打开数据库
    public void openDB(String filename) {
        // This runs on the executor like every other task, so statements queued right after this
        // call already see the opened database.
        executor.execute(() -> db = SQLiteDatabase.openOrCreateDatabase(filename, null));
    }

    // 异步查询
    public void query(String sql, QueryCallback callback) {
        Log.i("SQLiteHelper", "SQLiteHelper:query ");
        executor.execute(() -> {
            if (db == null) {
                // Unlike exists, no callback is made here, so a caller waiting on the result is
                // never answered when the database is not open.
                return; // 数据库未打开
            }
            Log.i("SQLiteHelper:query ", "[" + sql + "]");
            Cursor cursor = null;
            JSONArray jsonArray = new JSONArray(); // 创建 JSON 数组

            try {
                cursor = db.rawQuery(sql, null);
                while (cursor.moveToNext()) {
                    JSONObject jsonObject = new JSONObject(); // 为每条记录创建 JSON 对象
                    for (int i = 0; i < cursor.getColumnCount(); i++) {
                        String columnName = cursor.getColumnName(i);
                        String columnValue;
                        // Every column comes back as a string and SQL NULL as an empty string; for
                        // example a row with id 7 and a NULL note gives {"id":"7","note":""}.
                        if (cursor.isNull(i)) {
                            columnValue = ""; // 处理 NULL 值
                        } else {
                            columnValue = cursor.getString(i);
                        }
                        jsonObject.put(columnName, columnValue); // 添加到 JSON 对象
                    }
                    jsonArray.put(jsonObject); // 将 JSON 对象添加到 JSON 数组
                }
            } catch (Exception e) {
                e.printStackTrace(); // 捕获异常并打印堆栈跟踪信息
            } finally {
                if (cursor != null) {
                    cursor.close(); // 确保关闭Cursor
                }
            }
            // After an exception, the rows collected so far are still returned, so a query that
            // fails to run returns [].
            callback.onResult(jsonArray.toString()); // 返回结果
        });
    }

    // 异步回滚事务
    public void rollbackTransaction() {
        executor.execute(() -> {
            if (db != null) {
                // Ending a transaction that was never marked successful rolls it back.
                db.endTransaction();
            }
        });
    }

    // 异步更新
    public void updateWithSQLString(String tableName, String jsonString, String orderID) {
        executor.execute(() -> {
            if (db != null) {
                // Rows whose key equals orderID get the new valueString; if none match, nothing
                // changes and no error is raised.
                String sql = "UPDATE " + tableName + " SET valueString = ? WHERE key = ?";
                try (SQLiteStatement statement = db.compileStatement(sql)) {
                    statement.bindString(1, jsonString);
                    statement.bindString(2, orderID);
                    statement.executeUpdateDelete();
                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    // 回调接口定义
    public interface ExistsCallback {
        void onResult(boolean exists);
    }

    public interface QueryCallback {
        void onResult(String result);
    }
}
