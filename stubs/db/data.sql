-- Made-up draws (stand-in data, see README): four in December 1997, the first on 03 dic 1997,
-- then 26 on the latest Tuesdays, Thursdays and Saturdays before the day the data is loaded.
USE superenalotto;

INSERT INTO estrazioni (id, Anno, Giorno, Mese, 1_estratto, 2_estratto, 3_estratto, 4_estratto, 5_estratto, 6_estratto, Jolly, SuperStar, Concorso) VALUES
    (1, '1997', '03', 'dic', '31', '9', '29', '17', '86', '50', '43', '57', '1'),
    (2, '1997', '06', 'dic', '83', '32', '30', '8', '52', '37', '22', '5', '2'),
    (3, '1997', '10', 'dic', '52', '76', '14', '30', '42', '43', '34', '80', '3'),
    (4, '1997', '13', 'dic', '8', '80', '78', '6', '25', '57', '27', '65', '4');

-- the recent draws, oldest first (k = 26 is the latest); dates and contest numbers come from the load day
CREATE TEMPORARY TABLE recenti (k INT PRIMARY KEY, n1 INT, n2 INT, n3 INT, n4 INT, n5 INT, n6 INT, jolly INT, superstar INT);
INSERT INTO recenti VALUES
    (1, 30, 85, 29, 15, 66, 38, 41, 14),
    (2, 77, 76, 61, 82, 31, 84, 5, 26),
    (3, 17, 5, 1, 54, 7, 34, 61, 88),
    (4, 48, 33, 73, 49, 2, 55, 26, 23),
    (5, 30, 67, 44, 53, 33, 3, 15, 61),
    (6, 77, 40, 19, 65, 47, 50, 63, 46),
    (7, 42, 15, 35, 60, 87, 20, 48, 37),
    (8, 45, 67, 81, 79, 4, 38, 69, 23),
    (9, 18, 12, 79, 51, 14, 43, 72, 63),
    (10, 61, 15, 29, 13, 48, 71, 10, 28),
    (11, 85, 45, 52, 20, 3, 64, 82, 52),
    (12, 36, 50, 43, 34, 26, 6, 21, 84),
    (13, 23, 28, 81, 6, 47, 2, 67, 18),
    (14, 12, 5, 85, 38, 40, 4, 80, 3),
    (15, 74, 8, 28, 45, 48, 71, 32, 43),
    (16, 72, 77, 35, 58, 63, 33, 85, 29),
    (17, 87, 74, 77, 56, 67, 3, 81, 80),
    (18, 39, 90, 8, 76, 3, 83, 74, 75),
    (19, 7, 9, 3, 23, 76, 27, 34, 19),
    (20, 81, 13, 18, 43, 68, 78, 75, 76),
    (21, 9, 43, 21, 47, 90, 16, 54, 15),
    (22, 43, 25, 56, 81, 53, 66, 19, 68),
    (23, 5, 62, 14, 2, 38, 68, 45, 12),
    (24, 83, 51, 19, 59, 23, 17, 37, 23),
    (25, 7, 52, 82, 48, 59, 44, 77, 21),
    (26, 65, 20, 26, 55, 72, 89, 50, 17);

-- the days of a year, and the latest 26 draw days (Tuesday, Thursday, Saturday) before today
CREATE TEMPORARY TABLE seq AS
    WITH RECURSIVE s AS (SELECT 1 AS n UNION ALL SELECT n + 1 FROM s WHERE n < 366) SELECT n FROM s;
CREATE TEMPORARY TABLE giorni AS
    SELECT d, ROW_NUMBER() OVER (ORDER BY d) + 26 - COUNT(*) OVER () AS k
    FROM (SELECT CURDATE() - INTERVAL n.n DAY AS d FROM numeri n WHERE n.n <= 70) t
    WHERE DAYOFWEEK(d) IN (3, 5, 7);

-- the contest number is the count of draw days of the year up to the draw
INSERT INTO estrazioni (id, Anno, Giorno, Mese, 1_estratto, 2_estratto, 3_estratto, 4_estratto, 5_estratto, 6_estratto, Jolly, SuperStar, Concorso)
    SELECT 4 + r.k, YEAR(g.d), LPAD(DAY(g.d), 2, '0'),
           ELT(MONTH(g.d), 'gen', 'feb', 'mar', 'apr', 'mag', 'giu', 'lug', 'ago', 'set', 'ott', 'nov', 'dic'),
           r.n1, r.n2, r.n3, r.n4, r.n5, r.n6, r.jolly, r.superstar,
           (SELECT COUNT(*) FROM seq x WHERE x.n <= DAYOFYEAR(g.d)
                AND DAYOFWEEK(MAKEDATE(YEAR(g.d), x.n)) IN (3, 5, 7))
    FROM recenti r JOIN giorni g ON g.k = r.k;

-- tickets: WIN01 plays the latest contest with three of its numbers, LOSE01 with none,
-- SYS01 a panel of eight numbers (two drawn) beside a losing one; OPEN01 plays the next contest
INSERT INTO schedine (seriale, anno, concorso, pannelli, superstar)
    SELECT 'WIN01', Anno, Concorso, '65-20-26-1-2-3', '17' FROM estrazioni WHERE id = 30
    UNION ALL SELECT 'LOSE01', Anno, Concorso, '4-5-6-7-8-9', NULL FROM estrazioni WHERE id = 30
    UNION ALL SELECT 'SYS01', Anno, Concorso, '55-72-10-11-12-13-14-15;16-17-18-19-21-22', NULL FROM estrazioni WHERE id = 30
    UNION ALL SELECT 'OPEN01', Anno, Concorso + 1, '65-20-26-1-2-3', NULL FROM estrazioni WHERE id = 30;

INSERT INTO premi (punti, importo) VALUES (2, 5), (3, 25), (4, 300), (5, 32000), (6, 85000000);
INSERT INTO montepremi (jackpot) VALUES (85000000);
